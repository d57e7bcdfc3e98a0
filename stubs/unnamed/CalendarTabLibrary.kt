// Stands for the library names the calendar tab's first-commit pieces (ComposeLambdaWrapper case 0, ListItemRenderer,
// ListFilterSuspend, CalendarViewModel's state fields) use under invented names; each hands on to the real kotlinx /
// Compose API. The names they share with the library files (UnitValue, WrappedValue, ComposableLambdaFactory, ...) are in
// LibraryInternalsShared.kt.
package unnamed

import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.Modifier as RealModifier

/** kotlinx.coroutines.flow.FlowCollector. */
typealias Collector<T> = FlowCollector<T>

/** kotlinx's StateFlowImpl as CalendarViewModel names its fields: the same holder as CalendarActionTask's WrappedValue
 *  (LibraryInternalsShared.kt), so one object passes both. [T] keeps the kotlinx interface's arity: Kotlin 2.2 fails on a
 *  Java field of a same-named class with another one. */
class MutableStateFlow<T>(initial: Any) : WrappedValue(initial)

/** Composer.Companion as ComposeLambdaWrapper and ListItemRenderer read it (`Companion.Empty`). */
object Companion { @JvmField val Empty: ComposerEmptyMarker = ComposerConstants.EMPTY }

/** androidx.compose.ui.Modifier as ComposeLambdaWrapper names it: a bridge modifier; `Modifier.Companion` is the empty one (as EmptyModifier). */
interface Modifier : ModifierChain {
    companion object : ModifierValue(RealModifier), Modifier
}

/** The receiver scopes of compiled content lambdas (BoxScope; ColumnScope and ContentScope of WidgetPreviewLibrary.kt, which the
 *  settings sections cast theirs to): the code only compares and null-checks them. */
interface BoxScope
class ContentScopes(@JvmField val real: Any) : BoxScope, ColumnScope, ContentScope {
    override fun equals(other: Any?) = other is ContentScopes && other.real == real
    override fun hashCode() = real.hashCode()
}

/** M3's ListItemColors (the widget previews' ItemColors) and ListItem(headline, modifier, overline, supporting, leading, trailing,
 *  colors): the settings screen's ChipHelper.chip. */
class ContainerColors(colors: ListItemColors) : ItemColors(colors)
object ContentContainer {
    @JvmStatic fun show(headline: ComposableLambda, modifier: RealModifier?, overline: ComposableLambda?, supporting: ComposableLambda?,
        leading: ComposableLambda?, trailing: ComposableLambda?, colors: ItemColors, composer: ComposerCore, changed: Int, defaults: Int) =
        ChipHelper.chip(headline, modifier, overline, supporting, leading, trailing, colors.colors, composer, changed, defaults)
}
