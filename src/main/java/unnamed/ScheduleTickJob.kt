package unnamed

import androidx.compose.foundation.MutatePriority as ot1

/** Coroutine bodies that run operations on the owner's R with a long value. */
class ScheduleTickJob(
    private val caseIndex: Int,
    private val owner: mo2,
    private var timestamp: Long
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        // Cases 0 and 1 return Unit; any other value returns do2.b's result and requires p1 to be
        // ry1.
        return when (caseIndex) {
            0 -> {
                owner.R.f(ot1.UserInput, jo2(timestamp, null))
                Unit
            }
            1 -> {
                owner.R.b(timestamp, true)
                Unit
            }
            else -> do2.b(owner.R, (p1 as ry1).a)
        }
    }
}
