// Stand-ins for the library internals R8 merged into ComposeUtils that no job reaches: Okio's AsyncTimeout queue
// (WorkScheduler, WatchdogThread), OkHttp's response (HttpResponse), AndroidX Core's font loading (FontResource,
// TypefaceLoader), activity-compose's launcher (ActivityResultContract, LauncherFactory/Effect, ActivityResultHolder),
// Compose runtime slots (SlotTable, IndexTree, TimedEntry), text clip encoding (AnnotatedText, SpanAttributes,
// ParcelEncoder, ClipContent), animation specs, SubcomposeLayout state, and the coroutine frames of the suspend helpers
// (StartedContinuation, RunState, CancellableContinuation). Types and members called only.
package unnamed

import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.util.LruCache
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

interface LayoutMeasure
class VectorIcon
class IndexedHandler(val tag: Int)
class TaggedValue(val tag: Int)
interface ScopeOwner
enum class RestartKind { Restart }
/**
 * The returned scope drops the block passed to updateScope, so nothing is kept for recomposition,
 * unlike Compose's restart scope, which stores that block to run again.
 */
fun RestartScope(owner: ScopeOwner, kind: RestartKind): RestartScope =
    RestartScope(object : androidx.compose.runtime.ScopeUpdateScope { override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) {} })

/** Okio's AsyncTimeout node (ComposeUtils' watchdog queue); the widget previews call CompositionLocalProvider under the same name. */
open class WorkScheduler {
    @JvmField var next: WorkScheduler? = null
    @JvmField var timeoutAt = 0L
    @JvmField var state = 0
    // Always 0 in this stub, unlike Okio's Timeout, which returns the deadline that was set and
    // throws IllegalStateException when none is set.
    open fun deadlineNanoTime(): Long = 0L
    companion object {
        @JvmField var head: WorkScheduler? = null
        @JvmField val condition = ReentrantLock().newCondition()
        @JvmField val idleTimeoutMillis = 60_000L
        @JvmField val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
        /** Library internals (ActionInvoker): the composable it restarts, which no job reaches. */
        @JvmStatic fun render(onClick: ComposableFunction?, source: ItemSource?, mapper: ComposableFunction?, entry: Transaction?, tag: String?,
            flag: Boolean, start: Long, end: Long, composer: ComposerScope?, changed: Int) {}
        // Widget previews: CompositionLocalProvider(value(s)) { content() }
        @JvmStatic fun provide(value: ProvidedLocal, content: ComposableBridgeLambda, composer: ComposerCore, changed: Int) =
            provideLocals(arrayOf(value), content, composer)
        @JvmStatic fun provideAll(values: Array<ProvidedLocal>, content: ComposableBridgeLambda, composer: ComposerCore, changed: Int) =
            provideLocals(values, content, composer)
    }
}
class WatchdogThread(name: String) : Thread(name)

class PolicyHolder(val value: Any?)
class InputSource
class InputElement(val source: InputSource)
class GraphicsLayerModifier(val block: Any?)
class DrawModifier(val block: Any?)
class ClipModifier(val block: Any?)
class DrawLayerModifier(val block: Any?)

class FontResource(@JvmField val resId: Int)
object FontLoader { @JvmField val lock = Any() }
object TypefaceLoader {
    @JvmField val typefaceCache = LruCache<String, Typeface>(16)
    @JvmStatic fun createResourceUid(resources: android.content.res.Resources, id: Int, path: String, cookie: Int) = "${resources.hashCode()}-$id-$path-$cookie"
    /**
     * Always null here, so no typeface is built, whereas AndroidX's TypefaceCompat loads one from
     * the font family XML.
     */
    @JvmStatic fun createFromFamilyXml(context: Context, family: Any, resources: android.content.res.Resources, id: Int, path: String, cookie: Int,
        style: Any?): Typeface? = null
    @JvmField val compatImpl = TypefaceCompatImpl()
    class TypefaceCompatImpl {
        // Always null here, whereas AndroidX's TypefaceCompat implementation creates a typeface
        // from the font resource file.
        fun createFromFontFile(context: Context, resources: android.content.res.Resources, id: Int, path: String): Typeface? = null
    }
}

class ValueBox(@JvmField val cause: Throwable)
object ResultHelper {
    @JvmStatic fun createFailure(cause: Throwable): Any = Result.failure<Any?>(cause)
    @JvmStatic fun throwOnFailure(result: Any?) { if (result is Result<*>) result.getOrThrow() }
}

class ActivityResultContract
class ActivityResultHolder
object LauncherDefaults { @JvmField val keyFactory = Any() }
/**
 * Always null in this stub, whereas an AndroidX ActivityResultRegistryOwner returns its activity
 * result registry.
 */
class RegistryOwner { fun getActivityResultRegistry(): Any? = null }
/**
 * Always null in this stub. activity-compose's LocalActivityResultRegistryOwner.current instead
 * returns the provided owner, or the one it finds from the context.
 */
object RegistryOwnerLocal { @JvmStatic fun current(composer: ComposerCore): RegistryOwner? = null }
class LauncherFactory(holder: ActivityResultHolder, registry: Any?, key: String, contract: ActivityResultContract, onResult: Any?, kind: Int)
class LauncherEffect(val factory: LauncherFactory)

object RuntimeErrors { @JvmStatic fun fail(message: String): Unit = throw IllegalStateException(message) }
class TimedEntry(@JvmField val position: Int)
class SpringSpec(val dampingRatio: Float, val stiffness: Float, val threshold: Any?)

/** OkHttp's response: its headers (Coil's cache, ContentTypeProvider) and body (ComposeUtils.stripBody). */
class HttpResponse(@JvmField val headers: okhttp3.Headers) {
    @JvmField var body: Any? = null
    fun newBuilder() = Builder(this)
    class Builder(private val response: HttpResponse) {
        @JvmField var body: Any? = response.body
        fun build() = HttpResponse(response.headers).also { it.body = body }
    }
}

/** Compose's AnnotatedString: its text (AutofillEditHandler) and span styles (ComposeUtils.toClipEntry). */
class AnnotatedText(@JvmField val text: String, @JvmField val spanStyles: List<*>? = null)
class RangeItem(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)
class TextForeground(private val value: Long) { fun color(): Long = value }
class IntValue(@JvmField val value: Int)
class BaselineShiftValue(@JvmField val multiplier: Float)
class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)
class DecorationValue(@JvmField val mask: Int)
class ShadowValue(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
class SpanAttributes(
    @JvmField val textForeground: TextForeground, @JvmField val background: Long, @JvmField val letterSpacing: Long, @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeightValue?, @JvmField val fontStyle: IntValue?, @JvmField val fontSynthesis: IntValue?,
    @JvmField val fontFeatureSettings: String?, @JvmField val baselineShift: BaselineShiftValue?, @JvmField val textGeometricTransform: GeometricTransform?,
    @JvmField val textDecoration: DecorationValue?, @JvmField val shadow: ShadowValue?,
)
class ParcelEncoder {
    @JvmField var parcel: Parcel = Parcel.obtain()
    fun encodeByte(b: Byte) = parcel.writeByte(b)
    fun encodeTextUnit(unit: Long) = parcel.writeLong(unit)
    fun encodeFloat(f: Float) = parcel.writeFloat(f)
}
class ClipContent(val clipData: ClipData)
object ULongs { @JvmStatic fun sameValue(a: Long, b: Long) = a == b }
object EmptyList { @JvmField val instance: List<*> = emptyList<Any?>() }

interface Easing
object Easings { @JvmField val linear = object : Easing {} }
class AnimationSpec(val duration: Int, val delay: Int, val easing: Easing?)

class ListItemState(policy: Any?) {
    @JvmField val setRoot = Any()
    @JvmField val setCompositionContext = Any()
    @JvmField val setMeasurePolicy = Any()
}
object ContextKeys {
    @JvmField val noReusePolicy = Any()
    @JvmField val jobKey = Any()
}
@Suppress("UNCHECKED_CAST")
object NodeFactory { @JvmField val subcompose: () -> Any? = LayoutInternals.constructor() as () -> Any? }
fun ContentLambda(kind: Int, state: ListItemState): ComposableFunction = object : ComposableFunction { override fun invoke(): Any? = Unit }
/** The restart blocks of ComposeUtils.ListItemHost and ListItemContent: recomposition calls them again. */
class ListItemHostUpdate(val modifier: ModifierChain?, val policy: BinaryFunction?, val changed: Int, val defaults: Int) : BinaryFunction {
    override fun invoke(composer: Any?, force: Any?): Any? =
        ComposeUtils.ListItemHost(modifier, policy, composer as ComposerScope, FlagUtil.updateChangedFlags(changed or 1), defaults)
}
class ListItemContentUpdate(val state: ListItemState, val modifier: ModifierChain?, val policy: BinaryFunction?, val changed: Int) : BinaryFunction {
    override fun invoke(composer: Any?, force: Any?): Any? =
        ComposeUtils.ListItemContent(state, modifier, policy, composer as ComposerScope, FlagUtil.updateChangedFlags(changed or 1))
}

object VersionHolder { @JvmField val apiLevel: Int? = null }
object SuppressedHolder { @JvmField val addSuppressed: Method? = null }

class ContextMap { fun get(key: Any?): Any? = null }
class ObjectRef { @JvmField var element: Any? = null }
interface StateObserver
class StartObserver(val continuation: CancellableContinuation) : StateObserver
interface FlowHolder {
    fun currentState(): Lifecycle.State
    fun addObserver(observer: StateObserver)
    fun removeObserver(observer: StateObserver)
}
/** The frames of ComposeUtils' suspend helpers: a resume re-enters the helper with the frame (the sign bit of label marks it). */
class StartedContinuation(completion: ContinuationBase) : ContinuationBase(completion) {
    lateinit var lifecycle: FlowHolder
    lateinit var observerRef: ObjectRef
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ComposeUtils.collectWhileStarted(lifecycle, this)
    }
}
class RunState(completion: ContinuationBase) : ContinuationBase(completion) {
    lateinit var errorRef: ObjectRef
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
/** The frame's context as ComposeUtils reads it (its job: none here). */
fun RunState.getContext() = ContextMap()
class CancellableContinuation(mode: Int, delegate: Any?) {
    fun initCancellability() {}
    // Always reports suspended, whereas kotlinx.coroutines' CancellableContinuationImpl.getResult
    // returns the value when the continuation has already resumed.
    fun getResult(): Any? = CoroutineSingletons.COROUTINE_SUSPENDED
}
object CoroutineSingletons { @JvmField val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as java.io.Serializable }
interface UnitProvider { fun collect(collector: Any?, frame: Any?): Any? }
class RunReceiver(val handler: SubmitHandler, val kind: Int, val errorRef: ObjectRef)
interface JobHandle {
    fun isCancelled(): Boolean
    fun cancellationException(): CancellationException?
}
class NotificationHelper(context: Context) { val manager: NotificationManagerCompat = NotificationManagerCompat.from(context) }
class IndexTree {
    @JvmField val groups = IntArray(0)
    fun isNode(group: Int) = false
    fun node(group: Int): Any? = null
}
class TimeUnitHolder(@JvmField val timeUnit: TimeUnit)
interface TaggedAccess { fun current(): Any? }
class StateRecord(@JvmField val stored: Any?)

/** ActionTask's sheet state, scope (a CoroutineScope, launched in by PaddingModifiers.launch) and sheet coroutine (M3 ModalBottomSheet
 *  internals; no job reaches them: the stand-in state has no sheet to move). */
interface ActionScope : kotlinx.coroutines.CoroutineScope
class SheetDraggable(@JvmField val confirmValueChange: (Any?) -> Any?)
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SheetState(@JvmField val draggable: SheetDraggable) { fun getCurrentValue(): androidx.compose.material3.SheetValue = androidx.compose.material3.SheetValue.Hidden }
class SheetAction(val state: SheetState, val completion: Any?, val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
