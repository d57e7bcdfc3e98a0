// Stand-ins for Compose library calls made under invented names by ContentLambda/TaggedLambda. Those a job reaches run the
// real composable through the bridge (CompositionLocalProvider, isSystemInDarkTheme, LocalActivityResultRegistryOwner,
// stringResource, Modifier.Companion); the node/layout plumbing, text and theme values of cases no job reaches yet are the
// smallest stand-ins (types and members called only).
package unnamed

import android.content.Context
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import java.io.Closeable

/** Modifier.Companion, the empty modifier. */
object EmptyModifier : Modifier by Modifier

object SolarMath {
    @JvmStatic fun isDarkTheme(composer: ComposerCore): Boolean { var dark = false; runComposable(composer) { dark = isSystemInDarkTheme() }; return dark }
    /** Color(argb) as the packed value the code passes on. */
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
}

/** LocalActivityResultRegistryOwner and its current value. */
object LocalOwners {
    @JvmField val local = LocalActivityResultRegistryOwner
    @JvmStatic fun current(composer: ComposerCore): ActivityResultRegistryOwner? {
        var owner: ActivityResultRegistryOwner? = null
        runComposable(composer) { owner = LocalActivityResultRegistryOwner.current }
        return owner
    }
}

object StringResources {
    @JvmStatic fun get(composer: ComposerCore, id: Int): String { var s = ""; runComposable(composer) { s = stringResource(id) }; return s }
    @JvmStatic fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
}

object CalendarLoader {
    /** CompositionLocalProvider(values) { content() }. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun provideLocals(values: Array<ProvidedValue<*>>, content: ComposableLambda, composer: ComposerCore, changed: Int) =
        runComposable(composer) { CompositionLocalProvider(*values, content = content as @Composable () -> Unit) }
    @JvmStatic fun iconButton(onClick: Callback?, modifier: Modifier?, enabled: Boolean, colors: Any?, interaction: Any?,
        content: ComposableLambda?, composer: Any?, changed: Int, defaults: Int) {}
    @JvmStatic fun menuEntry(title: String?, icon: ImageAsset?, onClick: Callback?, modifier: Modifier?, composer: Any?, changed: Int) {}
}

object StringEquality {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun isEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun compare(a: Int, b: Int): Int = a.compareTo(b)
    @JvmStatic fun withListener(modifier: Modifier?, listener: Modifiers?): Modifier? = modifier
}
object Strings {
    @JvmStatic fun isBlank(s: String): Boolean = s.isBlank()
    @JvmStatic fun split(s: String, delimiters: Array<String>): List<String> = s.split(*delimiters)
}
object Numbers { @JvmStatic fun toIntOrNull(s: String): Int? = s.toIntOrNull() }
object CloseableUtils {
    @JvmStatic fun closeWithCause(c: Closeable?, cause: Throwable?) {
        if (c == null) return
        if (cause == null) c.close() else try { c.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

interface ComposeKey : () -> Any?
interface NodeAction
open class NodeSetter {
    companion object { @JvmStatic fun applySynthesis(synthesis: Int, typeface: Any?, font: Any?, weight: Any?, style: Int): Any? = typeface }
}
object ComposeUpdateKeys {
    @JvmField val constructor: ComposeKey = object : ComposeKey { override fun invoke(): Any? = null }
    @JvmField val setMeasurePolicy = NodeSetter()
    @JvmField val setLocals = NodeSetter()
    @JvmField val setKeyHash = NodeSetter()
    @JvmField val setModifier = NodeSetter()
    @JvmField val checkNode = object : NodeAction {}
}
object ComposeRuntime { @JvmField val companion = Any() }
object NodeUpdater {
    @JvmStatic fun set(composer: ComposerCore?, setter: NodeSetter?, value: Any?) {}
    @JvmStatic fun setKeyHash(composer: ComposerCore?, hash: Int?, setter: NodeSetter?) {}
    @JvmStatic fun apply(composer: ComposerCore?, action: NodeAction?) {}
}
object NodeUpdates {
    @JvmStatic fun setKeyHashAndApply(hash: Int, composer: ComposerCore?, setter: NodeSetter?, composer2: ComposerCore?, action: NodeAction?) {}
}
object Arrays2 { @JvmStatic fun materialize(composer: ComposerCore?, modifier: Modifier?): Modifier? = modifier }
interface Alignment
interface ColumnPolicy
interface RowPolicy
class HorizontalAlign(val kind: Int, val flags: Byte)
class SpacedArrangement(val space: Float, val rtlMirror: Boolean, val alignment: HorizontalAlign?)
object LayoutAlignments { @JvmField val boxAlignment = Any(); @JvmField val columnAlignment = Any(); @JvmField val rowAlignment = Any() }
object Alignments { @JvmStatic fun boxPolicy(alignment: Any?, propagate: Boolean): Alignment? = null }
object Columns { @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: ComposerCore?, changed: Int): ColumnPolicy? = null }
object Rows { @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: ComposerCore?, changed: Int): RowPolicy? = null }
object Sizes {
    @JvmStatic fun width(modifier: Modifier?, dp: Float): Modifier? = modifier
    @JvmStatic fun height(modifier: Modifier?, dp: Float): Modifier? = modifier
}
object LayoutHelpers {
    @JvmStatic fun padding(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier? = modifier
    @JvmStatic fun paddingDefaults(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier? = modifier
    @JvmStatic fun showEntry(value: Any?, title: String?, subtitle: String?, onClick: Callback?, composer: Any?, changed: Int) {}
}
object Layouts {
    @JvmField val topArrangement = Any()
    @JvmStatic fun sheet(onDismiss: Callback?, onChange: Modifiers?, onAction: Callback?, picker: PickerState?, title: String?, composer: Any?, changed: Int) {}
}
class TextStyle
enum class TextWeight { emphasis }
class AppTypography { @JvmField var body: TextStyle? = null }
class AppColors { @JvmField var primary = 0L; @JvmField var secondary = 0L; @JvmField var outline = 0L; @JvmField var onSurface = 0L }
object TypographyLocals { @JvmField val local: CompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() } }
object ColorLocals { @JvmField val local: CompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() } }
object TextKt {
    @JvmStatic fun text(text: String?, modifier: Modifier?, color: Long, size: Long, weight: TextWeight?, spacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Any?,
        changed: Int, changed1: Int, defaults: Int) {}
}

/** LazyListScope as the code sees it (item with key, content type and content). */
interface ListContentScope
interface ListBuilder { fun item(key: Any?, contentType: Any?, content: ContentBlock?) }
class ContentBlock(val block: Any?, val tracked: Boolean, val key: Int) : Function2 {
    // Widget singletons (ComposableSingletons$AgendaWidgetKt, $FinancialWidgetsKt) hold blocks as Function2: called with a bridge
    // composer, the block runs as its composable lambda (composableLambdaInstance(key, tracked, block)).
    private val lambda by lazy { androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, BridgeBody(block!!)) }
    override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke((composer as ComposerCore).real, changed as Int)
}
object PaddingModifiers {
    @JvmField val headerBlock: ContentBlock? = ContentBlock(ProToolsHeader(), false, -1539498322)
    @JvmStatic fun launchJob(scope: LaunchScope?, context: Any?, start: StartMode?, block: Any?, flags: Int): Any? = null
}
