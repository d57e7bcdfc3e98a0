// Stand-ins for the Compose Foundation internals of ComposeLambdaWrapper's library case (Modifier.textFieldScrollable: a
// text field's scroll holder, its orientation and layout direction, rememberUpdatedState, ScrollableState, scrollable).
// No job reaches that case: types and members called only (ModifierChain, ScrollState, ConstraintsState and ThemeSpec are
// in LibraryInternalsShared.kt).
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.staticCompositionLocalOf

interface MutableState { fun getValue(): Any? }
interface StateHolder
enum class Orientation { Vertical, Horizontal }
class ScrollStateHolder(@JvmField val orientationState: MutableState, @JvmField val viewport: MutableFloatState)
object CompositionLocals { @JvmField val LocalLayoutDirection: CompositionLocal<ThemeSpec> = staticCompositionLocalOf { ThemeSpec.Ltr } }
class CallbackLambda(val kind: Int, val holder: ScrollStateHolder) : ScrollAction { override fun invoke(p1: Any?): Any? = null }
object StateUtils { @JvmStatic fun remember(value: ScrollAction, composer: ComposerCore): StateHolder = object : StateHolder {} }
class StateWrapper(val state: StateHolder, val kind: Int)
class StateAdapter(val wrapper: StateWrapper) : ConstraintsState
class SwipeCallbackLambda(val state: ConstraintsState, val holder: ScrollStateHolder)
object Draggable {
    @JvmStatic fun draggable(callback: SwipeCallbackLambda, orientation: Orientation, enabled: Boolean, reverse: Boolean, scroll: ScrollState): ModifierChain =
        ModifierValue(androidx.compose.ui.Modifier)
}
