// Stands for the Compose runtime, ui, foundation and material3 calls that the widget previews (WidgetPreviewComposableKt, the
// ComposableSingletons of the previews and of WidgetConfigActivity, PreviewLambda, WidgetPreviewLambda) make in compiled form
// under invented names: values wrapped in the decompiled types (modifiers, alignments, arrangements, measure policies, shapes,
// colours and text styles as raw Long), composition locals read and provided through the bridge composer, the node plumbing of
// inlined Row/Column/Box (LayoutInternals), and the library composables (Text, Surface, TopAppBar, LazyColumn, Spacer, Box,
// LinearProgressIndicator, ListItem) run through runComposable. Each hands on to the real API. The settings screen's bridge
// (SettingsLibrary.kt) shares the value types and the names both sides call (AlignmentValues, AlignmentFactory, ThemeLocals, ...).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.TypeIntrinsics
import androidx.compose.foundation.layout.height as heightDp
import androidx.compose.foundation.layout.size as sizeDp
import androidx.compose.foundation.layout.width as widthDp
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.ui.platform.LocalContext as RealLocalContext

private fun packed(color: Color): Long = color.value.toLong()
private fun color(packed: Long): Color = Color(packed.toULong())
private fun unpackSp(packed: Long): TextUnit = if (packed == 0L) TextUnit.Unspecified else Float.fromBits(packed.toInt()).sp

/** Calls a decompiled (composer, changed) function from a composable. */
@Composable
fun callBridge(block: Any?) { (block as (Any?, Any?) -> Any?).invoke(ActiveComposer(currentComposer), 0) }

/** A decompiled (scope, index, composer, changed) function (a lazy list item) as a real composable lambda body. */
class ItemBridgeBody(private val block: Any) : (Any?, Any?, RealComposer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, c: RealComposer, changed: Int) {
        (block as (Any?, Any?, Any?, Any?) -> Any?).invoke(scope, index, ActiveComposer(c), changed)
    }
}

/** The real composable lambda body for a decompiled block of 2, 3 or 4 arguments. */
fun bridgeBody(block: Any): Any = when {
    TypeIntrinsics.isFunctionOfArity(block, 4) -> ItemBridgeBody(block)
    TypeIntrinsics.isFunctionOfArity(block, 3) -> ScopedBridgeBody(block)
    else -> BridgeBody(block)
}

/** A remembered composable lambda as the decompiled code calls it: with a bridge composer, with or without a scope. */
data class ComposableBridgeLambda(@JvmField val lambda: ComposableLambda) : BinaryFunction, ComposableFunction3 {
    override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke((composer as ComposerCore).real, changed as Int)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = lambda.invoke(scope, (composer as ComposerCore).real, changed as Int)
}

/** rememberComposableLambda under the names the code gives it: as a bridge lambda (widget previews) or the real one (settings screen,
 *  calendar tab's ComposeLambdaWrapper 0). */
object ComposableLambdaFactory {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: ComposerCore) = ComposableBridgeLambda(ComposableLambdas.composableLambda(key, block, composer))
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: ComposerCore) = ComposableLambdas.composableLambda(key, block, composer)
    // Library internals (SavedStateHandlesProvider): bundleOf over the decompiled pair type.
    @JvmStatic fun bundleOf(vararg pairs: LabeledOption) = androidx.core.os.bundleOf(*pairs.map { it.first as String to it.second }.toTypedArray())
}

// Modifiers: real modifiers under the decompiled modifier type (the type both the previews and the settings screen name; every
// modifier a bridge call returns is a ModifierValue, and the real Compose modifier inside is what each bridge call hands on).
interface ModifierChain : Modifier {
    // Library internals (ModifierFactory, WeightedModifierFactory) chain elements that are not real modifiers.
    fun then(other: Any?): ModifierChain = if (other is Modifier) then(other) else this
    override infix fun then(other: Modifier): ModifierChain
}
open class ModifierValue(@JvmField val modifier: Modifier) : ModifierChain, Modifier by modifier {
    override fun then(other: Modifier): ModifierChain = ModifierValue(modifier.then(modifierOf(other)))
    override fun equals(other: Any?) = other is ModifierValue && other.modifier == modifier
    override fun hashCode() = modifier.hashCode()
}
/** The real Compose modifier of a bridge value (Modifier for anything else). */
fun modifierOf(modifier: Any?): Modifier = when (modifier) {
    is ModifierValue -> modifier.modifier
    is Modifier -> modifier
    else -> Modifier
}
private fun Modifier.chain(): ModifierChain = this as? ModifierChain ?: ModifierValue(this)
private fun Modifier.real(): Modifier = modifierOf(this)
class FillSizeModifier(modifier: Modifier) : ModifierValue(modifier)
/** The weight of a Row or Column child (LayoutWeightElement). */
class SpacerSize(weight: Float, fill: Boolean) : WeightModifier(weight, fill)

object PreviewModifiers {
    @JvmField val fillMaxSize = FillSizeModifier(Modifier.fillMaxSize())
    /** The side label's box runs along the start edge: the full height. */
    @JvmField val fillHeight = FillSizeModifier(Modifier.fillMaxHeight())
    fun fillMaxWidth(m: Modifier, fraction: Float) = m.fillMaxWidth(fraction).chain()
    fun height(m: Modifier, dp: Float) = m.heightDp(dp.dp).chain()
    fun width(m: Modifier, dp: Float) = m.widthDp(dp.dp).chain()
    fun size(m: Modifier, dp: Float) = m.sizeDp(dp.dp).chain()
    fun clip(m: Modifier, shape: Shape) = m.clip(shape).chain()
    fun materialize(composer: ComposerCore, m: Modifier) = LayoutInternals.materialize(composer.real, m.real()).chain()
    /** graphicsLayer with the rotation about z; the other arguments keep their defaults. */
    fun rotated(m: Modifier, rotationZ: Float) = m.graphicsLayer(rotationZ = rotationZ).chain()
    fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp).chain()
}

object OffsetModifiers { @JvmStatic fun offset(m: Modifier, x: Float, y: Float): ModifierChain = m.offset(x.dp, y.dp).chain() }

object BackgroundModifiers {
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape): ModifierChain = m.background(color(color), shape).chain()
    /** background(brush, shape, alpha); `mask` 6 leaves shape and alpha to their defaults. */
    @JvmStatic fun gradientBackground(m: Modifier, brush: Brush, shape: Shape?, mask: Int): ModifierChain =
        m.background(brush, if (mask and 2 != 0) RectangleShape else shape!!).chain()
}

class ShapeValue(shape: Shape) : Shape by shape
object RoundedShapes { @JvmStatic fun rounded(radius: Float) = ShapeValue(RoundedCornerShape(radius.dp)) }

// Alignments and arrangements: the real values, unwrapped where they are used.
class BoxAlignmentValue(@JvmField val value: Alignment)
class HorizontalAlignmentValue(@JvmField val value: Alignment.Horizontal) : PrimaryColor
class VerticalAlignmentValue(@JvmField val value: Alignment.Vertical) : PrimaryColor
object AlignmentValues {
    /** Library internals (DefaultsProvider): an element's default key. */
    @JvmField val DEFAULT: AlignmentValues = this
    @JvmField val topStart = BoxAlignmentValue(Alignment.TopStart)
    @JvmField val center = BoxAlignmentValue(Alignment.Center)
    @JvmField val centerStart = BoxAlignmentValue(Alignment.CenterStart)
    @JvmField val bottomEnd = BoxAlignmentValue(Alignment.BottomEnd)
    @JvmField val start = HorizontalAlignmentValue(Alignment.Start)
    @JvmField val centerHorizontally = HorizontalAlignmentValue(Alignment.CenterHorizontally)
    @JvmField val end = HorizontalAlignmentValue(Alignment.End)
    @JvmField val centerVertically = VerticalAlignmentValue(Alignment.CenterVertically)
    @JvmField val bottom = VerticalAlignmentValue(Alignment.Bottom)
    // settings screen: Alignment.Top, and Column's and Row's default alignments under its names
    @JvmField val top = VerticalAlignmentValue(Alignment.Top)
    @JvmField val columnAlignment = start
    @JvmField val rowAlignment = top
}

interface VerticalArrangementValue { val vertical: Arrangement.Vertical }
interface HorizontalArrangementValue { val horizontal: Arrangement.Horizontal }
class CenterArrangementValue : VerticalArrangementValue, HorizontalArrangementValue {
    override val vertical: Arrangement.Vertical get() = Arrangement.Center
    override val horizontal: Arrangement.Horizontal get() = Arrangement.Center
    companion object {
        /** Brush.linearGradient over ColorValues. */
        @JvmStatic fun gradientOf(colors: List<*>): Brush = Brush.linearGradient(colors.map { color((it as ColorValue).value) })
    }
}
object Arrangements {
    @JvmField val top: VerticalArrangementValue = object : VerticalArrangementValue { override val vertical = Arrangement.Top }
    @JvmField val start: HorizontalArrangementValue = object : HorizontalArrangementValue { override val horizontal = Arrangement.Start }
    @JvmField val end: HorizontalArrangementValue = object : HorizontalArrangementValue { override val horizontal = Arrangement.End }
    @JvmField val center = CenterArrangementValue()
}

// Measure policies of inlined Column, Row and Box, handed to the layout node unwrapped (ColumnPolicy, RowPolicy: a column's and a row's
// as the calendar's day header and the settings code type them).
open class MeasureValue(@JvmField val policy: MeasurePolicy) {
    override fun equals(other: Any?) = other is MeasureValue && other.policy == policy
    override fun hashCode() = policy.hashCode()
}
class AlignmentMeasure(policy: MeasurePolicy) : MeasureValue(policy), ColumnPolicy
class RowMeasure(policy: MeasurePolicy) : MeasureValue(policy), RowPolicy
class SurfaceAlignment(policy: MeasurePolicy) : MeasureValue(policy)
object AlignmentFactory {
    @JvmStatic fun columnPolicy(arrangement: VerticalArrangementValue, alignment: HorizontalAlignmentValue, composer: ComposerCore, changed: Int) =
        AlignmentMeasure(LayoutInternals.columnPolicy(arrangement.vertical, alignment.value, composer.real, changed))
    // settings screen: the same over its arrangement and alignment values (arrangementOf, alignmentOf in SettingsLibrary.kt)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerCore, changed: Int) = AlignmentMeasure(LayoutInternals.columnPolicy(
        arrangementOf(arrangement) as Arrangement.Vertical, alignmentOf(alignment) as Alignment.Horizontal, composer.real, 0))
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: ComposerCore, changed: Int) = measurePolicy(arrangement, alignment, composer, changed)
}
object RowFactory {
    @JvmStatic fun rowPolicy(arrangement: HorizontalArrangementValue, alignment: VerticalAlignmentValue, composer: ComposerCore, changed: Int) =
        RowMeasure(LayoutInternals.rowPolicy(arrangement.horizontal, alignment.value, composer.real, changed))
}

/** Node values as the real node setters take them. */
fun unwrapNodeValue(value: Any?): Any? = when (value) {
    is MeasureValue -> value.policy
    is ModifierValue -> value.modifier
    is CompositionLocalSnapshot -> value.map
    else -> value
}
interface NodeUpdateKey {
    // Library internals (CombinedGlanceModifier): the fold that prints a combined modifier.
    companion object {
        @JvmField val TO_STRING: BinaryFunction = object : BinaryFunction {
            override fun invoke(acc: Any?, element: Any?): Any? = if ((acc as String).isEmpty()) element.toString() else "$acc, $element"
        }
    }
}
interface ComposeNodeKey

// The layout scopes handed to content lambdas.
interface ContentScope
/** The scope WidgetConfigActivity's button label takes (a RowScope there, which it does not use). */
interface ColumnScope
interface ColumnContentScope : ContentScope
object ColumnContentScopeImpl : ColumnContentScope
interface BoxContentScope
object BoxContentScopeImpl : BoxContentScope {
    fun align(m: Modifier, alignment: BoxAlignmentValue): ModifierChain = LayoutInternals.align(m, alignment.value).chain()
}
interface RowContentScope { fun weight(m: Modifier, weight: Float): ModifierChain }
object RowContentScopeImpl : RowContentScope {
    override fun weight(m: Modifier, weight: Float): ModifierChain = LayoutInternals.weight(m, weight, true).chain()
}
object SpacerLayout { @JvmStatic fun add(composer: ComposerCore, m: Modifier) = CardUi.spacer(composer, m.real()) }
object PreconditionChecks { @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun require(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun fail(message: String): Unit = throw IllegalArgumentException(message) }

// Composition locals read through ComposerCore.consume(CompositionKey) and provided as ProvidedLocal.
open class CompositionKey(private val get: @Composable () -> Any?) {
    fun read(composer: ComposerCore): Any? { var value: Any? = null; runComposable(composer) { value = get() }; return value }
}
class ProvidableLocal(private val local: ProvidableCompositionLocal<*>, get: @Composable () -> Any?, private val write: (Any?) -> Any? = { it }) :
    CompositionKey(get) {
    fun provides(value: Any?) = ProvidedLocal((local as ProvidableCompositionLocal<Any?>).provides(write(value)))
}
class ProvidedLocal(@JvmField val value: ProvidedValue<*>)

enum class LayoutDir { Ltr, Rtl }
object DirectionLocals {
    @JvmField val localLayoutDirection = ProvidableLocal(LocalLayoutDirection, {
        if (LocalLayoutDirection.current == LayoutDirection.Rtl) LayoutDir.Rtl else LayoutDir.Ltr
    }) { if (it == LayoutDir.Rtl) LayoutDirection.Rtl else LayoutDirection.Ltr }
}
object InspectionModeLocal { @JvmField val inspectionMode = CompositionKey { LocalInspectionMode.current } }
/** LocalContext as the code reads it: a field. */
object AndroidCompositionLocals_androidKt { @JvmField val LocalContext = ProvidableLocal(RealLocalContext, { RealLocalContext.current }) }

/** CompositionLocalProvider(values) { content() }: WorkScheduler's static members (ComposeUtilsInternals.kt) hand on to it. */
fun provideLocals(values: Array<ProvidedLocal>, content: ComposableBridgeLambda, composer: ComposerCore) =
    runComposable(composer) { CompositionLocalProvider(*values.map { it.value }.toTypedArray(), content = content.lambda as @Composable () -> Unit) }

// Theme values.
class TypographySet(@JvmField val titleStyle: TextStyle2)
class Typography(@JvmField val titleStyle: TextStyle2)
class ColorSchemes(@JvmField val scheme: ColorScheme) { @JvmField val containerColor: Long = packed(scheme.primaryContainer) }
object ThemeLocals {
    @JvmField val typography = CompositionKey { TypographySet(TextStyle2(MaterialTheme.typography.titleMedium)) }
    @JvmField val localTypography = CompositionKey { Typography(TextStyle2(MaterialTheme.typography.titleLarge)) }
    /** settings screen: the app's language ("fa" or "en"), provided by the themed root (ThemedContentLambda). */
    @JvmField val language = staticCompositionLocalOf { "fa" }
}
object ColorSchemeLocals { @JvmField val localColorScheme = CompositionKey { ColorSchemes(MaterialTheme.colorScheme) } }
object ContentColorLocals {
    @JvmStatic fun primary(composer: ComposerCore): Long { var c = 0L; runComposable(composer) { c = packed(MaterialTheme.colorScheme.primary) }; return c }
}

// Colours as packed Color values in a Long.
class ColorValue(@JvmField val value: Long) {
    /** Library internals (Glance's progress indicator node): a ColorProvider under the same name. */
    @JvmField var provider: androidx.glance.unit.ColorProvider? = null
    constructor(provider: androidx.glance.unit.ColorProvider) : this(0L) { this.provider = provider }
    companion object {
        @JvmField val WHITE = packed(Color.White)
        @JvmField val BLACK = packed(Color.Black)
        @JvmField val GRAY = packed(Color.Gray)
        @JvmField val RED = packed(Color.Red)
        /** A value the code reads and drops. */
        @JvmField val overLimitInt = 0
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = packed(color(color).copy(alpha = alpha))
    }
}
object Color {
    /** Color.Unspecified: the colour a slot leaves to its default. */
    @JvmField val contentColor = packed(androidx.compose.ui.graphics.Color.Unspecified)
    @JvmField val fallbackColor = packed(androidx.compose.ui.graphics.Color.White)
    /** A value the code reads and drops. */
    @JvmField val paletteIndex = 0
    // Calendar tab (ComposeLambdaWrapper 0): the ListItem container colour that keeps the theme's.
    @JvmField val DEFAULT = contentColor
}

// Text.
class FontWeights(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val BOLD = FontWeights(FontWeight.Bold)
        @JvmField val SEMI_BOLD = FontWeights(FontWeight.SemiBold)
    }
}
object TextWeights {
    @JvmField val titleWeight = FontWeight.Bold
    @JvmField val actionWeight = FontWeight.Bold
}
class FontFamilyValue(@JvmField val family: FontFamily)
object FontFamilies {
    @JvmField val Default = FontFamilyValue(FontFamily.Default)
    @JvmField val Alternate = FontFamilyValue(FontFamily.SansSerif)
}
data class TextStyle2(@JvmField val style: TextStyle) {
    companion object {
        /** TextStyle.copy: `mask` marks the arguments left to their defaults (bit 0 colour, 1 size, 2 weight, 5 family, 15 align). */
        @JvmStatic fun copy(base: TextStyle2, color: Long, fontSize: Long, weight: FontWeights?, family: FontFamilyValue?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, a: Any?, b: Any?, mask: Int): TextStyle2 {
            val s = base.style
            return TextStyle2(s.copy(
                color = if (mask and 1 != 0) s.color else color(color),
                fontSize = if (mask and 2 != 0) s.fontSize else unpackSp(fontSize),
                fontWeight = if (mask and 4 != 0) s.fontWeight else weight?.weight,
                fontFamily = if (mask and 32 != 0) s.fontFamily else family?.family,
                textAlign = if (mask and 0x8000 != 0) s.textAlign else when (textAlign) {
                    1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 5 -> TextAlign.Start
                    else -> TextAlign.End
                }))
        }
    }
}
object TextComposables {
    @JvmField val localTextStyle = ProvidableLocal(LocalTextStyle, { TextStyle2(LocalTextStyle.current) }) { (it as TextStyle2).style }
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: FontWeights?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle2?, composer: ComposerCore,
        changed: Int, changed1: Int, defaults: Int) =
        bridgeText(text, modifier, color, fontSize, weight?.weight, maxLines, style, composer, defaults)
}

/** material3 Text; `defaults` marks the arguments left to their defaults (bit 1 modifier, 2 colour, 4 size, 6 weight, 14 maxLines, 17 style). */
fun bridgeText(text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: FontWeight?, maxLines: Int, style: TextStyle2?,
    composer: ComposerCore, defaults: Int) = runComposable(composer) {
    Text(text, if (defaults and 2 != 0) Modifier else modifier!!.real(),
        color = if (defaults and 4 != 0) androidx.compose.ui.graphics.Color.Unspecified else color(color),
        fontSize = if (defaults and 16 != 0) TextUnit.Unspecified else unpackSp(fontSize),
        fontWeight = if (defaults and 64 != 0) null else weight,
        maxLines = if (defaults and 0x4000 != 0) Int.MAX_VALUE else maxLines,
        style = if (defaults and 0x20000 != 0) LocalTextStyle.current else style!!.style)
}

object UiResources {
    @JvmStatic fun stringResource(composer: ComposerCore, id: Int) = StringResources.get(composer, id)
    @JvmStatic fun sp(value: Int) = CardUi.sp(value)
}

object ComposeHelpers {
    @JvmStatic fun appendAndBuild(builder: StringBuilder, a: String, b: String) = builder.append(a).append(b).toString()
    @JvmStatic fun concat(a: String, b: String, c: String) = a + b + c
    /** stringResource(id) in a replace group of its own. */
    @JvmStatic fun stringResourceInGroup(composer: ComposerCore, key: Int, id: Int, composer2: ComposerCore, flag: Boolean): String {
        composer.startReplaceGroup(key)
        val s = StringResources.get(composer, id)
        composer2.end(false)
        return s
    }
    @JvmStatic fun updateHashAndApply(hash: Int, composer: ComposerCore, key: NodeUpdateKey, composer2: ComposerCore, node: Any?) {
        NodeSetter.updateHash(composer, hash, key)
        NodeSetter.applyNode(composer2, node)
    }
    // settings screen: the same under its name, and a float folded into a remember key hash
    @JvmStatic fun updateCompositeHash(hash: Int, composer: ComposerCore, key: Any?, composer2: ComposerCore, nodeKey: Any?) =
        updateHashAndApply(hash, composer, key as NodeUpdateKey, composer2, nodeKey)
    @JvmStatic fun hashWithFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}

object StringSplitter {
    @JvmStatic fun contains(s: String, other: String, ignoreCase: Boolean) = s.contains(other, ignoreCase)
    @JvmStatic fun split(s: String, delimiters: Array<String>): List<String> = s.split(*delimiters)
    @JvmStatic fun isBlank(s: String) = s.isBlank()
}
object ObjectChecks { @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b }
object RangeMath { @JvmStatic fun coerceIn(value: Float, min: Float, max: Float) = value.coerceIn(min, max) }

// Library composables.
object PreviewUi {
    fun box(modifier: Modifier, composer: ComposerCore) = runComposable(composer) { Box(modifier.real()) }
    fun lazyColumn(modifier: Modifier, content: SubmitHandler, composer: ComposerCore) =
        runComposable(composer) { LazyColumn(modifier.real()) { content.invoke(ListContentScopeImpl(this)) } }
    fun itemColors(container: Long, composer: ComposerCore) = ItemColors(BadgeHelper.chipColors(container, composer))
}

/** LazyListScope as the agenda preview adds its rows to it. */
class ListContentScopeImpl(private val scope: LazyListScope) : ListContentScope {
    fun items(count: Int, key: Any?, contentType: (Int) -> Any?, content: ContentBlock) =
        scope.items(count, key as ((Int) -> Any)?, contentType, erased(content.lambda))

    // An erased cast: a checked cast to a function type takes the lambda's first FunctionN (Function2) for its arity.
    private fun <T> erased(lambda: Any): T = lambda as T
}

/** Surface(modifier, shape, color) { content }; contentColor, elevations and border keep their defaults. */
object SurfaceBox {
    @JvmStatic fun render(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: ComposableBridgeLambda, composer: ComposerCore, changed: Int, defaults: Int) =
        runComposable(composer) { Surface(modifier.real(), shape, color(color), content = content.lambda as @Composable () -> Unit) }
}

/** TopAppBarColors: container, scrolled container, navigation icon, title, action icon and subtitle colours. */
class ColorSet(@JvmField val containerColor: Long, @JvmField val alternateContainerColor: Long, @JvmField val leadingIconColor: Long,
    @JvmField val titleColor: Long, @JvmField val trailingIconColor: Long, @JvmField val subtitleColor: Long)
object ColorStyles {
    /** The top app bar's default colours in the given scheme. */
    @JvmStatic fun defaultColors(schemes: ColorSchemes) = with(schemes.scheme) {
        ColorSet(packed(surface), packed(surfaceContainer), packed(onSurface), packed(onSurface), packed(onSurfaceVariant), packed(onSurfaceVariant))
    }
}
/** TopAppBar(title, colors = …); the other arguments keep their defaults. */
object SurfaceKt {
    @JvmStatic fun Surface(title: Function2, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: ColorSet, composer: ComposerCore, changed: Int) = runComposable(composer) {
        TopAppBar(title = { callBridge(title) }, colors = TopAppBarColors(color(colors.containerColor), color(colors.alternateContainerColor),
            color(colors.leadingIconColor), color(colors.titleColor), color(colors.trailingIconColor)))
    }
}

object ProgressIndicators {
    @JvmStatic fun linearProgress(progress: ProgressSupplier, modifier: Modifier, color: Long, trackColor: Long, gap: Float, strokeCap: Any?,
        composer: ComposerCore, changed: Int) = runComposable(composer) {
        LinearProgressIndicator(progress = { progress.invoke() as Float }, modifier = modifier.real(), color = color(color), trackColor = color(trackColor))
    }
}

open class ItemColors(@JvmField val colors: ListItemColors)
/** ListItem(headline, overline, supporting, colors) (the settings screen's ChipHelper.chip); `defaults` 434 leaves modifier, leading and
 *  trailing content to their defaults (null here). */
object BidirectionalSplitKt {
    @JvmStatic fun listItem(headline: ComposableLambda, modifier: Modifier?, overline: ComposableLambda?, supporting: ComposableLambda?, leading: Any?,
        trailing: Any?, colors: ItemColors, composer: ComposerCore, changed: Int, defaults: Int) =
        ChipHelper.chip(headline, modifier, overline, supporting, leading as ComposableLambda?, trailing as ComposableLambda?, colors.colors, composer, changed, defaults)
}

/** Unknown composables of PreviewLambda kinds 0 and 4, which nothing constructs. */
object PreviewScreens { @JvmStatic fun show(composer: ComposerScope, changed: Int) {} }

/** The transaction categories' lookup by id (the transaction form's issue), over TransactionCategories, for the money rows. */
object CategoryCatalog {
    @JvmStatic fun find(id: Int): Category? = (TransactionCategories.incomeCategories() + TransactionCategories.expenseCategories()).firstOrNull { it.id == id }
}

/** The element interface WidgetPreviewProvider extends (it adds no members). */
interface BaseElement
