package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class IndexingCollector<T : Any>(
    private val channel: SendChannel<Any?>,
    private val index: Int
) : FlowCollector<T> {
    /**
     * Each value is wrapped with index and handed to channel.
     */
    override suspend fun emit(value: T) {
        val adapter = IndexedValue(index, value)
        channel.send(adapter)
        yield()
    }
}
