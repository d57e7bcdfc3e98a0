// Stands for the library names the calendar tab's first-commit pieces (CalendarActionTask, UpdateCallback,
// ComposeLambdaWrapper case 0, ListItemRenderer, ListFilterSuspend, CalendarViewModel's state fields) use under invented
// names; each hands on to the real kotlinx / Compose API.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.Modifier as RealModifier
import androidx.compose.ui.graphics.Color as RealColor
import kotlinx.coroutines.flow.MutableStateFlow as RealMutableStateFlow

/** kotlinx.coroutines.flow.FlowCollector. */
typealias Collector<T> = FlowCollector<T>

/** kotlin.Unit as the compiled lambdas return it (`UnitValue.INSTANCE`); callers ignore the value. */
object UnitValue

/** kotlinx's StateFlowImpl under the names the code gives it: `WrappedValue` (CalendarActionTask, whose `set(null, v)` is
 *  StateFlowImpl.updateState, i.e. `value = v`) and `MutableStateFlow` (CalendarViewModel's fields); one object passes both. */
open class WrappedValue<T>(private val flow: RealMutableStateFlow<T>) : RealMutableStateFlow<T> by flow {
    fun set(expected: Any?, value: T) { flow.value = value }
}
class MutableStateFlow<T>(flow: RealMutableStateFlow<T>) : WrappedValue<T>(flow)

/** Composer.Companion as ComposeLambdaWrapper and ListItemRenderer read it (`Companion.Empty`). */
object Companion { @JvmField val Empty: ComposerEmptyMarker = ComposerConstants.EMPTY }

/** Compose's Color constants as packed values: DEFAULT is Color.Unspecified (a ListItem colour that keeps the theme's). */
object Color { @JvmField val DEFAULT: Long = RealColor.Unspecified.value.toLong() }

/** androidx.compose.ui.Modifier; `Modifier.Companion` is the empty modifier. */
interface Modifier : RealModifier {
    companion object : Modifier, RealModifier by RealModifier
}

/** The receiver scopes of compiled content lambdas (BoxScope, ColumnScope): the code only compares and null-checks them. */
interface BoxScope
interface ColumnScope
class ContentScopes(@JvmField val real: Any) : BoxScope, ColumnScope {
    override fun equals(other: Any?) = other is ContentScopes && other.real == real
    override fun hashCode() = real.hashCode()
}

/** A State<String> as ListItemRenderer reads it (`getValue()`). */
interface SettingsStateHolder : State<Any?>

/** M3's ListItemColors and `ListItemDefaults.colors(containerColor)`. */
class ContainerColors(@JvmField val real: ListItemColors)

/** rememberComposableLambda(key, true, block) under its other invented name. */
object ComposableLambdaFactory {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: ComposerCore): ComposableLambda = ComposableLambdas.composableLambda(key, block, composer)
}

/** M3 ListItem(headline, modifier, overline, supporting, leading, trailing, colors); the elevations keep their defaults. */
object ContentContainer {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(headline: ComposableLambda, modifier: RealModifier?, overline: ComposableLambda?, supporting: ComposableLambda?,
        leading: ComposableLambda?, trailing: ComposableLambda?, colors: ContainerColors?, composer: ComposerCore, changed: Int, defaults: Int) =
        runComposable(composer) {
            ListItem(headline as @Composable () -> Unit, modifier ?: RealModifier, overline as (@Composable () -> Unit)?,
                supporting as (@Composable () -> Unit)?, leading as (@Composable () -> Unit)?, trailing as (@Composable () -> Unit)?,
                colors?.real ?: ListItemDefaults.colors())
        }

    @JvmStatic fun colors(container: Long, composer: ComposerCore): ContainerColors {
        var colors: ListItemColors? = null
        runComposable(composer) { colors = ListItemDefaults.colors(containerColor = RealColor(container.toULong())) }
        return ContainerColors(colors!!)
    }
}
