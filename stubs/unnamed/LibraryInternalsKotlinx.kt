// Stand-ins for kotlinx.coroutines, kotlinx.serialization and Kotlin stdlib internals named by library files in unnamed/
// that no job reaches: transformLatest's flow and collector (TransformLatestTask), select's clause owner (ClauseData),
// StateFlow's symbols and holder (SlotMarkers), the scope of lifecycle's CloseableCoroutineScope, the
// owners of three coroutine frames, filtering/transforming sequences (TransformingIterable) and the primitive serializers
// (ShortSerializer, ByteArraySerializer). Types and the members called only; where a public API does the work, the member
// hands on to it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** ChannelFlowTransformLatest (internal): the upstream [flow] and the [transform]. */
interface TransformLatestFlow {
    val flow: Flow<Any?>
    val transform: suspend (FlowCollector<Any?>, Any?) -> Unit
}
/** transformLatest's inner collector over the previous transform's job, the scope, the owner and the downstream collector. */
class TransformLatestCollector(val previous: Ref.ObjectRef<Any?>, val scope: CoroutineScope, val owner: TransformLatestFlow,
                               val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** The owners of the coroutine frames SuspendContinuation, SuspendWrapper and WrappingContinuation (owners unknown). */
interface SuspendOwner { fun resume(continuation: SuspendContinuation): Any? }
interface SuspendBody { fun execute(arg: Any?, continuation: SuspendWrapper): Any? }
interface SuspendSource { fun collect(arg: Any?, continuation: WrappingContinuation): Any? }
interface Sink
interface PendingResult

/** SelectImplementation (its context as [state]) and what a clause's registration left behind. */
open class FrameOwner { @JvmField var state: Any? = null }
interface FrameSpec
interface IndexedHost { fun releaseAt(index: Int, context: Any?) }
interface ReleasableNode { fun release() }

/** StateFlow's NONE/PENDING symbols and NULL marker. */
class MarkerKind(val symbol: String, val kind: Int)
object NullMarker

/** CloseableCoroutineScope's view of itself (its context as [delegate]); [ContextSupport.release] cancels the context. */
interface CloseableScope { fun getDelegate(): ScopeContext }
interface ScopeContext : CoroutineContext
object ContextSupport { @JvmStatic fun release(context: ScopeContext, cause: CancellationException?) = context.cancel(cause) }
/** PlatformOptimizedCancellationException(message). */
open class ScopeCancellation(message: String?, val kind: Int) : CancellationException(message)

/** kotlin.sequences.Sequence and the FilteringSequence / TransformingSequence iterators. */
interface ItemSequence : Sequence<Any?>
class FilterIterator(s: TransformingIterable) : Iterator<Any?> by s.source.filter({ s.transform(it) == true }).iterator()
class MappingIterator(s: TransformingIterable) : Iterator<Any?> by s.source.map({ s.transform(it) }).iterator()

/** kotlinx.serialization's KSerializer, descriptor, decoder and encoder as ShortSerializer names them. */
interface ValueSerializer {
    fun deserialize(decoder: ValueDecoder): Any?
    fun getDescriptor(): TypeDescriptor
    fun serialize(encoder: ValueEncoder, value: Any?)
}
interface TypeDescriptor
class PrimitiveTypeDescriptor(val serialName: String, val kind: PrimitiveTypeKind) : TypeDescriptor
enum class PrimitiveTypeKind { SHORT }
interface ValueDecoder { fun readShort(): Short }
interface ValueEncoder { fun writeShort(value: Short) }

/** PrimitiveArraySerializer (internal) and the composite decoder/encoder calls ByteArraySerializer makes. */
abstract class ArraySerializerBase(@JvmField val descriptor: SerialDescriptor) {
    abstract fun size(collection: Any?): Int
    abstract fun readElement(decoder: Decoder, index: Int, builder: Any?)
    abstract fun toBuilder(collection: Any?): Any?
    abstract fun empty(): Any?
    abstract fun writeContent(encoder: Encoder, collection: Any?, size: Int)
}
interface Decoder { fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte }
interface Encoder {
    fun encodeElement(descriptor: SerialDescriptor, index: Int)
    fun encodeByte(value: Byte)
}
/** ByteArrayBuilder: a growing byte buffer and its fill position. */
class ByteArrayBuilder {
    @JvmField var buffer = ByteArray(0)
    @JvmField var position = 0
    fun ensureCapacity(capacity: Int) { if (buffer.size < capacity) buffer = buffer.copyOf(maxOf(capacity, buffer.size * 2)) }
}
object ArrayBuilders { @JvmStatic fun ensureBuilder(builder: ByteArrayBuilder) = builder.ensureCapacity(builder.position + 1) }
object ByteArrayDescriptor { @JvmField val INSTANCE: SerialDescriptor = kotlinx.serialization.builtins.ByteArraySerializer().descriptor }
