// Stand-ins for Compose internals named by library files in unnamed/ that no job reaches: the slot-table operation and
// applier (AppendSlotOp, OffsetApplier), the node plumbing of ScrollingContainerNode
// (EmptyLayoutNode, LayoutContext), HoverableNode's node, ScrollableNode (ScrollableNodeTask), SnapFlingBehavior
// (AnimatedFloatState), the legacy text field's semantics actions (AutofillEditHandler), tween/snap specs, composition
// locals and a few modifier factories. Types and the members called only; where a public API does the work (MutatePriority,
// HoverInteraction, PointerEventPass, AnimationState, tween specs, decay targets, staticCompositionLocalOf), it is used.
package unnamed

import android.view.autofill.AutofillValue
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Runtime: the change-list operation AppendSlotOp extends, what it is applied with, and the error helper.
abstract class SlotOp(val ints: Int, val objects: Int, val flags: Int) {
    abstract fun execute(context: SlotContext, applier: NodeApplier, slots: SlotTable, observers: Observers, writer: SlotWriter)
}
interface SlotContext { fun getObject(index: Int): Any? }
interface SlotAnchor
interface RememberObserverHolder
interface SlotWriter
open class Observers {
    @JvmField val pending: MutableCollection<Any?> = ArrayList()
    @JvmField val remembered: MutableCollection<Any?> = ArrayList()
}
object RuntimeChecks { @JvmStatic fun reportError(message: String): Nothing = throw IllegalStateException(message) }
/** Applier, with the duration-spec members of the tween spec that R8 merged into OffsetApplier. */
interface NodeApplier {
    val current: Any?
    fun down(node: Any?)
    fun up()
    fun insertTopDown(index: Int, instance: Any?)
    fun insertBottomUp(index: Int, instance: Any?)
    fun remove(index: Int, count: Int)
    fun move(from: Int, to: Int, count: Int)
    fun clear()
    fun apply(block: BinaryFunction?, value: Any?)
    fun getDelayMillis(): Int
    fun getDurationMillis(): Int
    fun valueAt(playTime: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector
    fun velocityAt(playTime: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector
}
/** The animation-spec side of the merged classes OffsetApplier and ViewModelProviderFactory. */
interface ApplierHost
interface TimeValue
interface TimeOperations {
    fun getPriority(): Int
    fun getIndex(): Int
    fun pickLast(reference: Long, a: TimeValue, b: TimeValue, c: TimeValue): TimeValue
    fun selectByOffset(offset: Long, c2: TimeValue, c1: TimeValue, c0: TimeValue): TimeValue
}
/** Animation-core: tween over an easing, as a vectorized spec. */
interface EasingCurve : Easing
class FloatTween(durationMillis: Int, delayMillis: Int, easing: EasingCurve) { val spec = FloatTweenSpec(durationMillis, delayMillis, easing) }
open class AnimVector(@JvmField val vector: AnimationVector)
class FloatSpecWrapper(tween: FloatTween) {
    private val spec = VectorizedFloatAnimationSpec<AnimationVector>(tween.spec)
    fun valueAt(playTime: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector) =
        AnimVector(spec.getValueFromNanos(playTime, initial.vector, target.vector, velocity.vector))
    fun velocityAt(playTime: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector) =
        AnimVector(spec.getVelocityFromNanos(playTime, initial.vector, target.vector, velocity.vector))
}
/** CompositionLocal as CompositionDefaults constructs it (kind, default factory); its default factories. */
class CompositionLocal(val kind: Int, val defaultFactory: Any?)
object ShapeToken {
    @JvmField val standard: () -> Any? = { null }
    @JvmField val alternate: () -> Any? = { null }
    @JvmField val extra: () -> Any? = { null }
}
object Locals { @JvmStatic fun createStatic(defaultFactory: () -> Any?) = staticCompositionLocalOf(defaultFactory) }
class StyleRule(val kind: Int, val factory: DefaultFactory)
class DefaultFactory(val kind: Int)
open class SharedDefaultsBase
/** The disposer a view's detach listener calls (Recomposer.cancel). */
interface ViewCompositionDisposer { fun dispose() }

// UI: nodes of ScrollingContainerNode.
open class LayoutNode { @JvmField var layoutDirection = ThemeSpec.Ltr }
interface NodeHandle
abstract class LayoutNodeBase {
    @JvmField var isAttached = false
    @JvmField var layoutNode: LayoutNode? = null
    private val delegates = ArrayList<NodeHandle>()
    abstract fun canCache(): Boolean
    abstract fun onAttach()
    abstract fun onDetach()
    abstract fun onLocalsChanged()
    abstract fun onDirectionChanged()
    fun attachNode(node: NodeHandle) { delegates.add(node) }
    fun detachNode(node: NodeHandle) { delegates.remove(node) }
}
interface LayoutModifierNode
interface DrawModifierNode
class PendingNodeState { @JvmField var attached = false }
open class PendingNode : NodeHandle { @JvmField val state = PendingNodeState() }
open class Effect(@JvmField val node: PendingNode)
interface LayoutConfig
interface Density
interface RootState
object RootStateLocals { @JvmField val CURRENT = staticCompositionLocalOf<RootState?> { null } }
class PainterDelegate(effect: Effect?, config: LayoutConfig?, density: Density?, scrollState: ScrollState?, orientation: Orientation?,
    constraints: ConstraintsState?, flipped: Boolean, ltrOrVertical: Boolean) : NodeHandle {
    fun update(effect: Effect?, config: LayoutConfig?, density: Density?, scrollState: ScrollState?, orientation: Orientation?,
        constraints: ConstraintsState?, flipped: Boolean, ltrOrVertical: Boolean) {}
}
object NodeUtils { @JvmStatic fun observeReads(node: Any?, block: () -> Any?) { block() } }
object NodeLookup { @JvmStatic fun requireLayoutNode(node: LayoutNodeBase): LayoutNode = checkNotNull(node.layoutNode) }
/** A merged lambda of the library (kind 3: the saved-state handles' view model, kind 5: a node's observed reads). */
class ViewModelLambda(val kind: Int, val owner: Any?) : () -> Any? { override fun invoke(): Any? = null }
interface ScaleProvider {
    fun getScaleX(): Float
    fun getScaleY(): Float
}
/** Scope-instance modifier factories (an element modifier over a layout state; RowScope/ColumnScope.weight). */
interface ModifierProvider
interface LayoutState
class NodeModifier(val state: LayoutState?)
interface WeightFactory { fun weight(modifier: ModifierChain, weight: Float): ModifierChain }

// Foundation: HoverableNode's node and pointer event.
abstract class PointerInputNode : Modifier.Node() { fun scope(): CoroutineScope = coroutineScope }
interface PointerInputHandler { fun onPointerEvent(pointer: PointerSignal, pass: PointerEventPass, bounds: Long) }
interface PointerSignal { val type: Int }

// Foundation: ScrollableNode and its ScrollingLogic, the nested-scroll block, semanticsScrollBy (ScrollSemantics),
// a boxed Offset.
interface ScrollableNode { val scrollingLogic: ScrollingLogic }
interface ScrollingLogic {
    suspend fun scroll(priority: MutatePriority, block: NestedScrollBlock)
    suspend fun onScrollStopped(velocity: Long, isMouseWheel: Boolean)
}
class NestedScrollBlock(val offset: Long, val completion: Continuation<*>?)
object ScrollSemantics { suspend fun scrollBy(logic: ScrollingLogic, offset: Long): Any? = null }
class BoxedOffset(@JvmField val packedValue: Long)

// Foundation: SnapFlingBehavior (AnimatedFloatState).
interface DecaySpec { val floatSpec: FloatDecayAnimationSpec }
interface FlingHandler { suspend fun animate(qo: ScrollScope, f: Float): Float }
object MotionScales { val standard: MotionDurationScale = object : MotionDurationScale { override val scaleFactor = 1f } }
typealias OffsetCallback = (Float) -> Unit
typealias ProgressCallback = (Float) -> Unit
object Callbacks { val ignoreOffset: OffsetCallback = {} }
typealias FloatSource = AnimationState<Float, AnimationVector1D>
object AnimationStates { fun create(value: Float, velocity: Float, mask: Int): FloatSource = AnimationState(value, velocity) }
/** The remaining offset and the animation state an approach or fling ends with. */
class AnimationResult(val offset: Float, val state: FloatSource)
/** The fling body run in the motion-scale context: here it ends at rest with nothing left to scroll. */
class AnimationStep(val owner: AnimatedFloatState, val velocity: Float, val onUpdate: OffsetCallback, val scope: ScrollScope) {
    suspend fun invoke(): Any? = AnimationResult(0f, AnimationStates.create(0f, velocity, 28))
}
/** VectorizedFloatDecaySpec's target: where the decay carries [initial] at [velocity]. */
class FloatVectorConverter(val spec: FloatDecayAnimationSpec) {
    fun interpolate(initial: AnimationVector1D, velocity: AnimationVector1D) = AnimationVector1D(spec.getTargetValue(initial.value, velocity.value))
}
interface AnimatedFloatApproach { suspend fun approach(scope: ScrollScope, offset: Float, velocity: Float, onUpdate: ProgressCallback): AnimationResult }
class DecayApproach(val kind: Int, val spec: DecaySpec) : AnimatedFloatApproach {
    override suspend fun approach(scope: ScrollScope, offset: Float, velocity: Float, onUpdate: ProgressCallback) =
        AnimationResult(offset, AnimationStates.create(offset, velocity, 28))
}
class SpecApproach(val kind: Int, val spec: FloatAnimationSpec) : AnimatedFloatApproach {
    override suspend fun approach(scope: ScrollScope, offset: Float, velocity: Float, onUpdate: ProgressCallback) =
        AnimationResult(offset, AnimationStates.create(offset, velocity, 28))
}

// Foundation: the legacy text field's state and the edit commands of its semantics actions (AutofillEditHandler).
abstract class TextFieldNode {
    @JvmField var editable = false
    @JvmField var fieldState: TextFieldState? = null
    @JvmField var value: TextValue? = null
    companion object { @JvmStatic fun updateText(state: TextFieldState?, text: String?, editable: Boolean) {} }
}
abstract class TextFieldState {
    @JvmField var selectionShown: MutableState<Boolean>? = null
    @JvmField var cursorShown: MutableState<Boolean>? = null
    @JvmField var inputSession: InputSession? = null
    @JvmField var editProcessor: EditProcessor? = null
    @JvmField var onValueChange: ValueChangeCallback? = null
    abstract fun layoutResult(): LayoutResultHolder?
}
class LayoutResultHolder(@JvmField val value: Any?)
class AutofillRequest(@JvmField val value: AutofillValue)
class DefaultMarker
interface InputSession { fun update(oldValue: TextValue?, newValue: TextValue?) }
interface EditProcessor { fun apply(commands: List<*>): TextValue }
interface ValueChangeCallback { fun invoke(value: TextValue?) }
interface EditCommand
class FinishComposingCommand : EditCommand
class CommitTextCommand(val text: AnnotatedText, val newCursorPosition: Int) : EditCommand
/** TextFieldValue(text, selection) through its defaults constructor (mask 4: no composition). */
class TextValue(mask: Int, @JvmField val selection: Long, text: String) { @JvmField val annotatedText = AnnotatedText(text) }
object TextRanges { @JvmField val defaultValue = 0 }
object RangeUtils { @JvmStatic fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL) }
object Messages { @JvmStatic fun rangeError(end: Int, start: Int, middle: String, prefix: String): Nothing = throw IndexOutOfBoundsException("$prefix$end$middle$start).") }
