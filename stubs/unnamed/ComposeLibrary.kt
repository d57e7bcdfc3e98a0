// Stand-ins for Compose library calls made under invented names by ContentLambda/TaggedLambda. Those a job reaches run the
// real composable through the bridge (CompositionLocalProvider, isSystemInDarkTheme, LocalActivityResultRegistryOwner,
// stringResource, Modifier.Companion; for ContentLambda 7, the calendar tab's day header, the inlined Layout node plumbing,
// padding, sizes, Column/Row measure policies, Text and the theme's colours and typography, through the values and calls the
// widget previews and the settings screen use too); those of cases no job reaches yet are the smallest stand-ins (types and
// members called only).
package unnamed

import android.content.Context
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.text.TextStyle as RealTextStyle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import java.io.Closeable

/** Modifier.Companion, the empty modifier. */
object EmptyModifier : ModifierValue(Modifier) {
    // settings screen: SettingsSectionContent reads the instance as a field
    @JvmField val instance: EmptyModifier = this
}

object SolarMath {
    @JvmStatic fun isDarkTheme(composer: ComposerCore): Boolean { var dark = false; runComposable(composer) { dark = isSystemInDarkTheme() }; return dark }
    /** Color(argb) as the packed value the code passes on. */
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    // Library internals: a node's current value of a composition local (ScrollingContainerNode, not attached to a
    // composition here), and the suspend function whose frame FileContinuation is (owner unknown).
    @JvmStatic fun currentValueOf(node: Any?, local: androidx.compose.runtime.CompositionLocal<*>): Any? = null
    @JvmStatic suspend fun processFile(a: Any?, b: Any?): Any? = null
    // Widget previews: Color(argb) packed; PreviewLambda kind 0's unknown composable, which nothing constructs.
    @JvmStatic fun colorOf(argb: Long): Long = color(argb)
    @JvmStatic fun preview(id: Int, composer: ComposerScope, changed: Int) {}
    /** The app's month grid (CalendarTabViews.dateGrid), merged into this class. */
    @JvmStatic fun dateGrid(days: List<*>, selected: PersianDate, enabled: Boolean, onDayClick: ScrollAction, composer: Composer, changed: Int) =
        CalendarTabViews.dateGrid(days, selected, enabled, onDayClick, composer, changed)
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
    // Widget previews and settings screen: stringResource, n.sp packed, LazyColumn(modifier) { content } (the other arguments keep their defaults).
    @JvmStatic fun stringResource(composer: ComposerCore, id: Int): String = get(composer, id)
    @JvmStatic fun sp(value: Int) = CardUi.sp(value)
    @JvmStatic fun lazyColumn(changed: Int, defaults: Int, state: Any?, contentPadding: Any?, arrangement: Any?, composer: ComposerCore, alignment: Any?,
        content: SubmitHandler, flingBehavior: Any?, modifier: Modifier, overscroll: Any?, reverseLayout: Boolean) = PreviewUi.lazyColumn(modifier, content, composer)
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
    // settings screen: BorderStroke(width dp, colour)
    @JvmStatic fun border(width: Float, color: Long) = androidx.compose.foundation.BorderStroke(width.dp, Color(color.toULong()))
    // reminder form (ChequeInstallmentSubmitter): Intrinsics.areEqual under another name
    @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b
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

/** The layout node's constructor as the code holds it (a ColorToken where the settings code types it so). */
interface ComposeKey : ColorToken {
    // Library internals (CompositionDefaults): the default-value factories of two composition locals.
    companion object {
        @JvmField val primaryDefault: ComposeKey = object : ComposeKey { override fun invoke(): Any? = null }
        @JvmField val secondaryDefault: ComposeKey = object : ComposeKey { override fun invoke(): Any? = null }
    }
}
/** The attach check of a Layout node (none in Compose 1.8) under both names. */
interface NodeAction : ComposeNodeKey
/** A key of an inlined Layout node's update: [setter] is the real ComposeUiNode setter that Updater.set applies. */
open class NodeSetter(@JvmField val setter: Any? = null) : NodeUpdateKey {
    companion object { @JvmStatic fun applySynthesis(synthesis: Int, typeface: Any?, font: Any?, weight: Any?, style: Int): Any? = typeface
        // Widget previews: Updater.set, the key-hash update and the attach check (none in Compose 1.8) of an inlined Layout node.
        @JvmStatic fun update(composer: ComposerCore, key: NodeUpdateKey, value: Any?) = CardUi.set(composer, (key as NodeSetter).setter!!, value)
        @JvmStatic fun updateHash(composer: ComposerCore, hash: Int, key: NodeUpdateKey) = CardUi.setKeyHash(composer, hash, (key as NodeSetter).setter!!)
        @JvmStatic fun applyNode(composer: ComposerCore, key: Any?) {}
        // settings screen: the same under its names (ComposeUtils, SettingsSectionContent), rememberSaveable of a launcher key no job reaches
        @JvmStatic fun set(composer: ComposerCore, key: Any?, value: Any?) = update(composer, key as NodeUpdateKey, value)
        @JvmStatic fun setInt(composer: ComposerCore, hash: Int?, key: Any?) = updateHash(composer, hash!!, key as NodeUpdateKey)
        @JvmStatic fun setCompositeHash(composer: ComposerCore, hash: Int?, key: Any?) = updateHash(composer, hash!!, key as NodeUpdateKey)
        @JvmStatic fun setDeclared(composer: ComposerCore, key: Any?) {}
        @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Any?, composer: ComposerCore, changed: Int, defaults: Int): Any? = null
    }
}
object ComposeUpdateKeys {
    @JvmField val constructor: ComposeKey = object : ComposeKey { override fun invoke(): Any? = (LayoutInternals.constructor() as () -> Any?)() }
    @JvmField val setMeasurePolicy = NodeSetter(LayoutInternals.setMeasurePolicy())
    @JvmField val setLocals = NodeSetter(LayoutInternals.setLocals())
    @JvmField val setKeyHash = NodeSetter(LayoutInternals.setKeyHash())
    @JvmField val setModifier = NodeSetter(LayoutInternals.setModifier())
    @JvmField val checkNode = object : NodeAction {}
    // Widget previews' and the settings screen's names for the same constructor and setters
    @JvmField val setLocalMap = setLocals
    @JvmField val setCompositeKeyHash = setKeyHash
    @JvmField val applyOnAttach: ComposeNodeKey = checkNode
    @JvmField val nodeFactory: () -> Any? = constructor
    @JvmField val initNode = applyOnAttach
    @JvmField val measurePolicy = setMeasurePolicy
    @JvmField val compositionLocals = setLocals
    @JvmField val compositeKeyHash = setKeyHash
    @JvmField val modifier = setModifier
    @JvmField val nodeCallback = applyOnAttach
}
object ComposeRuntime { @JvmField val companion = Any()
    // Widget previews' name for it
    @JvmField val Companion = companion }
/** Updater.set and the composite-key-hash update of an inlined Layout node (ContentLambda 7): NodeSetter's, which unwraps the values. */
object NodeUpdater {
    @JvmStatic fun set(composer: ComposerCore, setter: NodeSetter, value: Any?) = NodeSetter.update(composer, setter, value)
    @JvmStatic fun setKeyHash(composer: ComposerCore, hash: Int?, setter: NodeSetter) = NodeSetter.updateHash(composer, hash!!, setter)
    @JvmStatic fun apply(composer: ComposerCore, action: NodeAction?) = NodeSetter.applyNode(composer, action)
}
object NodeUpdates {
    @JvmStatic fun setKeyHashAndApply(hash: Int, composer: ComposerCore, setter: NodeSetter, composer2: ComposerCore, action: NodeAction?) =
        ComposeHelpers.updateHashAndApply(hash, composer, setter, composer2, action)
}
object Arrays2 {
    /** Composer.materialize (composed modifiers resolved in the composition, as a Layout node's modifier setter wants them). */
    @JvmStatic fun materialize(composer: ComposerCore?, modifier: Modifier?): Modifier? =
        if (composer == null || modifier == null) modifier else materializeModifier(composer, modifier)
    // Library internals (AutofillEditHandler) and settings screen: listOf(vararg), the index overflow of a counted loop.
    @JvmStatic fun listOf(items: Array<out Any?>): List<Any?> = items.toList()
    @JvmStatic fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")
    // Widget previews and settings screen: materializeModifier, graphicsLayer (only its rotation about z is given)
    @JvmStatic fun materializeModifier(composer: ComposerCore, modifier: Modifier?): ModifierChain = PreviewModifiers.materialize(composer, modifierOf(modifier))
    @JvmStatic fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        rotationZ: Float, shape: Any?, mask: Int): ModifierChain = PreviewModifiers.rotated(modifier, rotationZ)
    /** Calendar tab (CalendarActionTask 0): ViewModel.viewModelScope. */
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
interface Alignment
/** A Column's and a Row's measure policy as the code types them: AlignmentMeasure and RowMeasure (WidgetPreviewLibrary.kt). */
interface ColumnPolicy
interface RowPolicy
/** The alignment lambda of Arrangement.spacedBy(space, Alignment.Start). */
class HorizontalAlign(val kind: Int, val flags: Byte)
/** Arrangement.spacedBy(space dp, alignment). */
class SpacedArrangement(val space: Float, val rtlMirror: Boolean, val alignment: HorizontalAlign?)
/** Box's, Column's and Row's default alignments (the widget previews' values). */
object LayoutAlignments {
    @JvmField val boxAlignment: Any = AlignmentValues.topStart
    @JvmField val columnAlignment: Any = AlignmentValues.columnAlignment
    @JvmField val rowAlignment: Any = AlignmentValues.rowAlignment
}
object Alignments { @JvmStatic fun boxPolicy(alignment: Any?, propagate: Boolean): Alignment? = null }
/** columnMeasurePolicy(arrangement, alignment) and rowMeasurePolicy (a SpacedArrangement is Arrangement.spacedBy): the settings
 *  screen's AlignmentFactory and RowPolicies. */
object Columns {
    @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: ComposerCore, changed: Int): ColumnPolicy =
        AlignmentFactory.measurePolicy(arrangement, alignment, composer, changed)
}
object Rows {
    @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: ComposerCore, changed: Int): RowPolicy = RowPolicies.of(arrangement, alignment, composer)
}
/** width and height in dp (SizeModifiers); LayoutHelpers' padding is PaddingModifiers'. */
object Sizes {
    @JvmStatic fun width(modifier: Modifier?, dp: Float): ModifierChain = SizeModifiers.width(modifier, dp)
    @JvmStatic fun height(modifier: Modifier?, dp: Float): ModifierChain = SizeModifiers.height(modifier, dp)
}
object LayoutHelpers {
    @JvmStatic fun padding(modifier: Modifier?, horizontal: Float, vertical: Float): ModifierChain = PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingDefaults(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ModifierChain =
        PaddingModifiers.paddingDefault(modifier, start, top, end, bottom, defaults)
    @JvmStatic fun showEntry(value: Any?, title: String?, subtitle: String?, onClick: Callback?, composer: Any?, changed: Int) {}
}
object Layouts {
    @JvmField val topArrangement: Any = Arrangements.top
    @JvmStatic fun sheet(onDismiss: Callback?, onChange: Modifiers?, onAction: Callback?, picker: PickerState?, title: String?, composer: Any?, changed: Int) {}
}
/** Material 3's text style, colour scheme and typography as the code reads them (fields), from the theme's locals. */
class TextStyle {
    /** Calendar tab: the real style. */
    @JvmField var real: RealTextStyle? = null
}
enum class TextWeight { emphasis }
class AppTypography { @JvmField var body: TextStyle? = null }
/** The colour scheme's colours as ContentLambda reads them: the settings screen's ThemePalette, from the same local. */
class AppColors(scheme: ColorScheme) : ThemePalette(scheme)
object TypographyLocals {
    @JvmField val local: CompositionLocal<AppTypography> = compositionLocalWithComputedDefaultOf {
        AppTypography().apply { body = TextStyle().apply { real = TypographyLocal.local.currentValue.bodyLarge } }
    }
}
object ColorLocals { @JvmField val local = PaletteLocal.local }
object TextKt {
    /** Material 3 Text (ContentLambda, settings screen): [defaults] bit 2 leaves the colour unspecified; [weight] is a FontWeight or
     *  TextWeight.emphasis (bold), [style] a real TextStyle or the calendar's TextStyle (the theme's when it has none). */
    @JvmStatic fun text(text: String?, modifier: Modifier?, color: Long, size: Long, weight: Any?, spacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?,
        changed: Int, changed1: Int, defaults: Int) = runComposable(composer as ComposerCore) {
        androidx.compose.material3.Text(text ?: "", modifierOf(modifier), if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            fontWeight = if (weight is TextWeight) FontWeight.Bold else weight as FontWeight?,
            style = (style as? TextStyle)?.real ?: style as? RealTextStyle ?: LocalTextStyle.current)
    }
    // Widget settings screen: material3 Text (defaults as in TextComposables.text)
    @JvmStatic fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: androidx.compose.ui.text.font.FontWeight?, spacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle2?, composer: ComposerCore,
        changed: Int, changed1: Int, defaults: Int) = bridgeText(text, modifier, color, fontSize, weight, maxLines, style, composer, defaults)
}

/** LazyListScope as the code sees it (item with key, content type and content). */
interface ListContentScope
interface ListBuilder { fun item(key: Any?, contentType: Any?, content: ContentBlock?) }
class ContentBlock(val block: Any?, val tracked: Boolean, val key: Int) : Function2, ScreenContentFunction {
    // Widget previews: the block as a real composable lambda, and called with a bridge composer (with or without a scope)
    val lambda: ComposableLambda by lazy { composableLambdaInstance(key, tracked, bridgeBody(block!!)) }
    override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke((composer as ComposerCore).real, changed as Int)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = lambda.invoke(scope, (composer as ComposerCore).real, changed as Int)
}
object PaddingModifiers {
    @JvmField val headerBlock: ContentBlock? = ContentBlock(ProToolsHeader(), false, -1539498322)
    @JvmStatic fun launchJob(scope: LaunchScope?, context: Any?, start: StartMode?, block: Any?, flags: Int): Any? = null
    /** CoroutineScope.launch(block) with the default context and start ([mask] 3): the calendar view model's coroutine
     *  (CalendarActionTask 0) and the sheet's (ActionTask; no job reaches it). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: Any, mask: Int): Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    /** Calendar tab (ComposeLambdaWrapper 0): padding(horizontal, vertical) with its default mask. */
    @JvmStatic fun padding(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): ModifierChain =
        paddingSymmetricDefault(modifier, horizontal, vertical, mask)
    /** Calendar tab (ListItemRenderer): the app's row of the entries and results list. */
    @JvmStatic fun itemRow(item: Any?, language: String, currency: String?, onClick: ComposableFunction, composer: ComposerCore, changed: Int) =
        CalendarTabViews.itemRow(item, language, currency, onClick, composer, changed)
    // Widget previews and settings screen: padding(all), padding(horizontal, vertical) and padding(start, top, end, bottom); a set bit
    // of `mask` takes 0 for that side. Settings screen: content padding, window insets.
    @JvmStatic fun paddingAll(modifier: Modifier?, all: Float): ModifierChain = PreviewModifiers.padding(modifierOf(modifier), all, all, all, all)
    @JvmStatic fun padding(modifier: Modifier?, all: Float): ModifierChain = paddingAll(modifier, all)
    @JvmStatic fun paddingSymmetric(modifier: Modifier?, horizontal: Float, vertical: Float): ModifierChain =
        PreviewModifiers.padding(modifierOf(modifier), horizontal, vertical, horizontal, vertical)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): ModifierChain =
        paddingSymmetric(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
    @JvmStatic fun paddingSymmetric(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): ModifierChain =
        paddingSymmetricDefault(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingDefault(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierChain =
        PreviewModifiers.padding(modifierOf(modifier), if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
    @JvmStatic fun paddingEach(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierChain =
        paddingDefault(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingValues(top: Float, bottom: Float, mask: Int) = PaddingValues(top = top.dp, bottom = bottom.dp)
    @JvmStatic fun withInsets(modifier: Modifier?, insets: InsetsSpec): ModifierChain = ModifierValue(modifierOf(modifier).imePadding())
}
