package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue as a21

class RetryingCollector<T : Any>(
    private val source: fo,
    private val retryCount: Int
) : FlowCollector<T> {
    /**
     * Each value is wrapped with retryCount and handed to source.
     */
    override suspend fun emit(value: T) {
        val adapter = a21(retryCount, value)
        source.a(adapter)
        ax0.B()
    }
}
