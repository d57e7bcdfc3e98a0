package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Coroutine bodies that run the owner's transform or collect its upstream flow. */
class TransformLatestTask(
    private val caseIndex: Int,
    private val owner: TransformLatestFlow,
    private val collector: FlowCollector<Any?>,
    private var value: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Case 0 runs the owner's transform with the stored value; any other case collects owner.flow and
        // passes on the scope and collector.
        when (caseIndex) {
            0 -> owner.transform.invoke(collector, value)
            else -> {
                val holder = Ref.ObjectRef<Any?>()
                val upstream = owner.flow
                upstream.collect(TransformLatestCollector(holder, p1, owner, collector, 0))
            }
        }
    }
}
