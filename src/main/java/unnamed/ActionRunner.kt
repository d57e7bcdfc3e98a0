package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Coroutine bodies that run the owner's transform or collect its upstream flow. */
class ActionRunner(
    private val caseIndex: Int,
    private val owner: ns,
    private val collector: FlowCollector<Any?>,
    private var value: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Case 0 runs the owner's i with the stored value; any other case collects owner.h and
        // passes on the scope and collector.
        when (caseIndex) {
            0 -> owner.i.invoke(collector, value)
            else -> {
                val holder = ig2()
                val upstream = owner.h
                upstream.collect(ms(holder, p1, owner, collector, 0))
            }
        }
    }
}
