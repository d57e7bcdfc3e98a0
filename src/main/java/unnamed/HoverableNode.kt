/*
 * Turns hover pointer events into HoverInteraction Enter and Exit emissions on a
 * MutableInteractionSource, and keeps the one unmatched Enter in pending. Pointer events launch
 * emits that suspend, while detach and reset flush any open hover without suspending, so an open
 * hover is closed when the node goes away.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.launch

class HoverableNode : PointerInputNode(), PointerInputHandler {
    lateinit var interactionSource: MutableInteractionSource
    /**
     * Non-null from the moment an Enter is emitted until its Exit is sent.
     */
    var pending: HoverInteraction.Enter? = null

    override fun onDetach() {
        sendPending()
    }

    override fun onReset() {
        sendPending()
    }

    override fun onPointerEvent(pointer: PointerSignal, pass: PointerEventPass, bounds: Long) {
        // Only the Main pass is acted on, so each event launches at most one coroutine.
        if (pass == PointerEventPass.Main) {
            when (pointer.type) {
                4 -> {
                    // emit suspends, so it runs in a launched coroutine rather than in this
                    // callback, which does not suspend.
                    scope().launch {
                        ensurePending()
                    }
                }
                5 -> {
                    scope().launch {
                        consumePending()
                    }
                }
            }
        }
    }

    /**
     * Type 4 (enter) opens at most one pending hover, and type 5 (exit) sends its HoverInteraction.Exit.
     */
    suspend fun ensurePending() {
        if (pending == null) {
            val newPending = HoverInteraction.Enter()
            interactionSource.emit(newPending)
            pending = newPending
        }
    }

    suspend fun consumePending() {
        val current = pending
        if (current != null) {
            // The Exit wraps the same Enter object, which lets the source pair them.
            interactionSource.emit(HoverInteraction.Exit(current))
            pending = null
        }
    }

    /**
     * tryEmit does not suspend, so detach and reset can flush synchronously. pending is cleared
     * even if the send fails.
     */
    fun sendPending() {
        val current = pending
        if (current != null) {
            interactionSource.tryEmit(HoverInteraction.Exit(current))
            pending = null
        }
    }
}
