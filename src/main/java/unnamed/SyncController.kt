package unnamed

import androidx.compose.foundation.interaction.HoverInteraction.Enter as PendingItem
import androidx.compose.foundation.interaction.HoverInteraction.Exit as SyncMessage
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import kotlinx.coroutines.launch

class SyncController : PointerInputNode(), PointerInputHandler {
    lateinit var flow: SyncChannel
    var pending: PendingItem? = null

    override fun onDetach() {
        sendPending()
    }

    override fun onReset() {
        sendPending()
    }

    override fun onPointerEvent(pointer: PointerSignal, pass: PointerPass, bounds: Long) {
        // Events from other passes are ignored.
        if (pass == PointerPass.Main) {
            when (pointer.type) {
                4 -> {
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
     * Type 4 opens at most one pending item, and type 5 sends it wrapped in a SyncMessage.
     */
    suspend fun ensurePending() {
        if (pending == null) {
            val newPending = PendingItem()
            flow.send(newPending)
            pending = newPending
        }
    }

    suspend fun consumePending() {
        val current = pending
        if (current != null) {
            flow.send(SyncMessage(current))
            pending = null
        }
    }

    /**
     * trySend does not suspend, so detach and reset can flush synchronously. pending is cleared
     * even if the send fails.
     */
    fun sendPending() {
        val current = pending
        if (current != null) {
            flow.trySend(SyncMessage(current))
            pending = null
        }
    }
}
