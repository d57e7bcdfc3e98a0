// Stand-ins for the library internals read by TaggedLambda's library cases (kotlinx.coroutines completion handlers,
// Compose UI drawing, font resolution, semantics, saveable registries, draggable, Recomposer shutdown), which no job reaches:
// the types and members the code calls, nothing more.
package unnamed

import android.graphics.Typeface
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface HandlerRegistry { fun unregister(request: Any?) }
interface PendingRequest
interface PendingTask
interface WaitingTask
open class CallbackHolder { @JvmField var registry: MutableCollection<Any?> = ArrayList() }
interface Subscription { fun dispose() }
open class LifecycleBinding { @JvmField var subscription: Subscription? = null }
interface DisposeEvent
interface CompletionHandle { fun complete(value: Any?): Boolean; fun cancel(cause: Throwable?) }
interface ChildHandle : CompletionHandle
open class CompletionHolder { @JvmField var completion: CompletionHandle? = null }
interface ContinuationResult
interface ResumeTarget { fun resumeWith(result: ContinuationResult?) }
interface LaunchScope
interface ViewState
interface InputEvent
enum class StartMode { DEFAULT, UNDISPATCHED }
class TaggedSuspendLambda(val a: Any?, val b: Any?, val c: Any?, val kind: Int)
class TaggedCoroutine(val kind: Int, val a: Any?, val b: Any?)
class FloatStateCoroutine(val state: Any?, val value: Float, val a: Any?, val kind: Int)
open class AnimatedPanelState { @JvmField var model: PanelModel? = null }
open class PanelModel { @JvmField var offset: AnimatableFloat? = null }
interface AnimatableFloat { fun current(): Float }
interface AnimatableValue { fun getCurrentValue(): Any? }

interface OutlineShape
interface FillBrush
class SolidBrush(val color: Long) : FillBrush
interface ContentDrawer { fun drawContent() }
open class ShapeHolder { @JvmField var outline: OutlineShape? = null }
open class BackgroundNode { @JvmField var colorAnimation: AnimatableValue? = null }
open class PackedColor { @JvmField var value: Long = 0 }
open class IndicatorNode { @JvmField var pressedState: State<Any?>? = null; @JvmField var hoveredState: State<Any?>? = null }
object DrawHelpers {
    /**
     * Both draw nothing, unlike Compose's DrawScope.drawOutline and drawRect, which paint the
     * given brush.
     */
    @JvmStatic fun drawOutline(drawer: ContentDrawer?, outline: OutlineShape?, brush: FillBrush?, alpha: Float, style: Any?, flags: Int) {}
    @JvmStatic fun drawRect(drawer: ContentDrawer?, brush: FillBrush?, topLeft: Long, size: Long, alpha: Float, style: Any?, flags: Int) {}
}
interface PathTarget
open class LayoutDrawScope {
    @JvmField var recording = false
    /**
     * Returns dp unchanged, whereas Compose's Density.toPx multiplies by the density: 4 dp at
     * density 2.5 is 10 px there but 4 here.
     */
    fun toPx(dp: Float): Float = dp
    fun drawPlain(target: PathTarget?, start: Float, end: Float, offset: Float) {}
    companion object { @JvmStatic fun drawRounded(draw: LayoutDrawScope?, target: PathTarget?, start: Float, end: Float) {} }
}
open class StrokeNode { @JvmField var rounded = false; @JvmField var startWidth = 0f; @JvmField var endWidth = 0f }
class DividerNode : StrokeNode()
class BorderNode : StrokeNode()
class ListAction(val kind: Int, val list: ArrayList<*>) { fun invoke(scope: Any?): Any? = null }
open class LayerScope {
    @JvmField var size = 0L
    fun setScaleX(v: Float) {}
    fun setScaleY(v: Float) {}
    fun setOrigin(v: Long) {}
}
object ScaleMath {
    @JvmStatic fun horizontalScale(layer: LayerScope?, v: Float): Float = v
    @JvmStatic fun verticalScale(layer: LayerScope?, v: Float): Float = v
}

interface PropertyReceiver
interface PropertyValue
interface ConfigValue
interface PropertyApplier { fun apply(receiver: PropertyReceiver?, value: Any?) }
open class PropertyOwner { @JvmField var target: PropertyApplier? = null }
open class ConfigOwner { @JvmField var target: PropertyApplier? = null }
interface SemanticsReceiver { fun set(key: Any?, value: Any?) }
interface PropertyRef
object SemanticsProps {
    @JvmField val PROPERTIES = arrayOfNulls<PropertyRef>(12)
    @JvmStatic fun applyText(receiver: SemanticsReceiver?, text: String?) {}
}
object SemanticsKeys { @JvmField val floatKey = Any() }
object ActionKeys { @JvmField val clickAction = Any() }
class IndexedCallback(val kind: Int, val target: Any?)
class LabeledAction(val label: String?, val action: Any?)

enum class Axis { Vertical, Horizontal }
open class PackedOffset { @JvmField var packed = 0L }
/**
 * Returns packed unchanged, whereas Compose's Offset.times scales both coordinates by the factor.
 */
object OffsetMath { @JvmStatic fun times(factor: Float, packed: Long): Long = packed }
interface DeltaConverter
object DeltaConverters { @JvmField val DEFAULT: DeltaConverter? = null }
open class DraggableState { @JvmField var reverseDirection = false; @JvmField var orientation: Axis? = null }
open class DragCallback { @JvmField var kind = 0; @JvmField var target: Any? = null }
open class DraggableNode { @JvmField var channel: Any? = null; fun toDelta(v: Float): Any? = v }
interface FloatSink { fun accept(v: Float) }
object ChannelUtils { @JvmStatic fun offer(channel: Any?, value: Any?) {} }

open class FontWeightValue(@JvmField val weight: Int) {
    fun compareWeight(other: FontWeightValue?): Int = weight.compareTo(other?.weight ?: 0)
    companion object { @JvmField val LOWER_BOUND = FontWeightValue(400); @JvmField val UPPER_BOUND = FontWeightValue(500) }
}
open class FontFamilyBase
open class FontListFamily : FontFamilyBase() { @JvmField var fonts: List<Any?> = emptyList() }
class DefaultFontFamily : FontFamilyBase()
class GenericFontFamily : FontFamilyBase()
open class FontEntry { @JvmField var weight: FontWeightValue? = null }
open class TypefaceRequest {
    @JvmField var fontFamily: FontFamilyBase? = null
    @JvmField var fontWeight: FontWeightValue? = null
    @JvmField var fontStyle = 0
    @JvmField var synthesis = 0
}
interface PlatformFontLoader { fun load(font: FontEntry?): Any? }
interface FallbackFunction { fun invoke(request: Any?): Any? }
open class TypefaceCache { @JvmField var lock: Any? = null; @JvmField var lruStore: Any? = null; @JvmField var permanentStore: Any? = null }
open class AsyncFontLoader { @JvmField var cache: TypefaceCache? = null; @JvmField var scope: LaunchScope? = null }
open class PlatformResolver { @JvmField var factory: Any? = null }
open class FontResolver {
    @JvmField var asyncLoader: AsyncFontLoader? = null
    @JvmField var platformLoader: PlatformFontLoader? = null
    @JvmField var fallbackResolver: FallbackFunction? = null
    @JvmField var platformResolver: PlatformResolver? = null
}
open class TypefaceHelper {
    @JvmField var kind = 0
    companion object {
        @JvmStatic fun create(name: String?, weight: FontWeightValue?, style: Int): Typeface = Typeface.DEFAULT
        @JvmStatic fun createWithName(name: String?, weight: FontWeightValue?, style: Int): Typeface = Typeface.DEFAULT
    }
}
object TypefaceStyles { @JvmStatic fun toStyle(style: Int, weight: FontWeightValue?): Int = style }
data class CacheKey(val font: FontEntry?)
class CacheEntry(@JvmField val value: Any?)
interface LruStore { fun get(key: Any?): Any?; fun put(key: Any?, value: Any?): Any? }
interface PermanentStore { fun find(key: Any?): Any?; fun store(key: Any?, value: Any?) }
class ImmutableTypefaceResult(val value: Any?, val cacheable: Boolean)
class PendingFontLoad(val pending: List<*>?, val value: Any?, val request: Any?, val cache: Any?, val onLoaded: Any?, val source: Any?)
class AsyncTypefaceResult(val load: PendingFontLoad)
class LabeledOption(@JvmField val first: Any?, @JvmField val second: Any?)
object Diagnostics { @JvmStatic fun report(message: String) {} }

open class HandlerOwner { @JvmField var handler: Handler? = null }
interface PendingRunnable : Runnable

interface EffectScope
interface Registration
open class ScopeRegistry { @JvmField var entries: MutableCollection<Any?> = ArrayList(); @JvmField var activeState: MutableState<Any?>? = null }
class TaggedDisposable(val owner: Any?, val tag: Int, val request: Any?)
interface EntryTracker { fun track(value: Any?) }
interface SaveableRegistryOwner
interface RestoredState
class RegistryEntryHolder(val owner: SaveableRegistryOwner?, val map: Map<*, *>?, val restored: RestoredState?) {
    @JvmField var tracked: EntryTracker? = null
}

interface ValueChannel { fun offer(value: Any?): Any? }
interface ValueListener { fun onValue(value: Any?) }
interface StateFlowCell { fun setValue(value: Any?) }
enum class HostState { ShutDown }
open class RecomposeHost { @JvmField val lock = Any(); @JvmField var closeCause: Throwable? = null; @JvmField var stateFlow: StateFlowCell? = null }
interface ScreenState
class StatePair(val previous: ScreenState?, val next: ScreenState?)
open class TransitionHolder { @JvmField var state: MutableState<Any?>? = null }
