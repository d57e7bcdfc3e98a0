// Stands for the library names the calendar tab's first-commit pieces (ComposeLambdaWrapper case 0, ListItemRenderer,
// ListFilterSuspend, CalendarViewModel's state fields) use under invented names; each hands on to the real kotlinx /
// Compose API. The names they share with the library files (UnitValue, WrappedValue, ComposableLambdaFactory, ...) are in
// LibraryInternalsShared.kt.
package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.Modifier as RealModifier
import androidx.compose.ui.graphics.Color as RealColor

/** kotlinx.coroutines.flow.FlowCollector. */
typealias Collector<T> = FlowCollector<T>

/** kotlinx's StateFlowImpl as CalendarViewModel names its fields: the same holder as CalendarActionTask's WrappedValue
 *  (LibraryInternalsShared.kt), so one object passes both. [T] keeps the kotlinx interface's arity: Kotlin 2.2 fails on a
 *  Java field of a same-named class with another one. */
class MutableStateFlow<T>(initial: Any) : WrappedValue(initial)

/** Composer.Companion as ComposeLambdaWrapper and ListItemRenderer read it (`Companion.Empty`). */
object Companion { @JvmField val Empty: ComposerEmptyMarker = ComposerConstants.EMPTY }

/** androidx.compose.ui.Modifier; `Modifier.Companion` is the empty modifier. */
interface Modifier : RealModifier {
    companion object : Modifier, RealModifier by RealModifier
}

/** The receiver scopes of compiled content lambdas (BoxScope, and ColumnScope of WidgetPreviewLibrary.kt): the code only
 *  compares and null-checks them. */
interface BoxScope
class ContentScopes(@JvmField val real: Any) : BoxScope, ColumnScope {
    override fun equals(other: Any?) = other is ContentScopes && other.real == real
    override fun hashCode() = real.hashCode()
}

/** A State<String> as ListItemRenderer reads it (`getValue()`). */
interface SettingsStateHolder : State<Any?>

/** M3's ListItemColors and `ListItemDefaults.colors(containerColor)`. */
class ContainerColors(@JvmField val real: ListItemColors)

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
