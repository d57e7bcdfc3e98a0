package unnamed

import androidx.compose.foundation.MutatePriority

/** Coroutine bodies that run operations on the owner's scrolling logic with a long value. */
class ScrollableNodeTask(
    private val caseIndex: Int,
    private val owner: ScrollableNode,
    private var value: Long
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        // Cases 0 and 1 return Unit; any other value returns ScrollSemantics.scrollBy's result and requires p1 to be
        // a BoxedOffset.
        return when (caseIndex) {
            0 -> {
                owner.scrollingLogic.scroll(MutatePriority.UserInput, NestedScrollBlock(value, null))
                Unit
            }
            1 -> {
                owner.scrollingLogic.onScrollStopped(value, true)
                Unit
            }
            else -> ScrollSemantics.scrollBy(owner.scrollingLogic, (p1 as BoxedOffset).packedValue)
        }
    }
}
