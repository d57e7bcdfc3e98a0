// Stands for the Glance (androidx.glance) calls that TodayMediumWidget makes in compiled form: layout and text composables taking
// the bridge composer (each runs the real Row/Column/Box/Text/Spacer through runComposable), modifiers and values over raw
// Long colours (packed Color values) and raw alignment/align ints, and the few Kotlin helpers the compiler had inlined.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import ir.melrator.calendar.ui.widget.BaseWidget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Kotlin's Function2/Function3 lambdas under their decompiled names. */
fun TwoArgFunction(block: (Any?, Any?) -> Any?) = block
fun ThreeArgFunction(block: (Any?, Any?, Any?) -> Any?) = block

/** composableLambdaInstance(key, tracked, block) for a decompiled block. */
fun ComposableLambdaHolder(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, BridgeBody(block))

/** Calls a (scope, composer, changed) composable lambda as a plain function (in a composable body the compiler would add arguments). */
private fun scoped(content: ComposableLambda, scope: Any?, composer: Composer) = content.invoke(scope, composer, 0)

private fun plain(content: ComposableLambda, composer: Composer) = content.invoke(composer, 0)

private fun horizontal(code: Int) = when (code) { 1 -> Alignment.CenterHorizontally; 2 -> Alignment.End; else -> Alignment.Start }
private fun vertical(code: Int) = when (code) { 1 -> Alignment.CenterVertically; 2 -> Alignment.Bottom; else -> Alignment.Top }

object RowLayout {
    fun row(modifier: GlanceModifier?, horizontal: Int, vertical: Int, content: ComposableLambda, composer: ComposerCore, changed: Int, defaults: Int) =
        runComposable(composer) { Row(modifier ?: GlanceModifier, horizontal(horizontal), vertical(vertical)) { scoped(content, this, currentComposer) } }
    // settings screen: Compose's row measure policy under the names ComposeUtils and SettingsSectionContent give it
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerCore, changed: Int) = RowPolicies.of(arrangement, alignment, composer)
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: ComposerCore, changed: Int) = RowPolicies.of(arrangement, alignment, composer)
}

object ColumnLayout {
    fun column(modifier: GlanceModifier?, vertical: Int, horizontal: Int, content: ComposableLambda, composer: ComposerCore, changed: Int, defaults: Int) =
        runComposable(composer) { Column(modifier ?: GlanceModifier, vertical(vertical), horizontal(horizontal)) { scoped(content, this, currentComposer) } }
}

object BoxLayout {
    fun box(modifier: GlanceModifier?, alignment: Alignment?, content: ComposableLambda, composer: ComposerCore, changed: Int, defaults: Int) =
        runComposable(composer) { Box(modifier ?: GlanceModifier, alignment ?: Alignment.TopStart) { plain(content, currentComposer) } }
    // Widget previews: Compose Box(modifier) and the box measure policy
    @JvmStatic fun box(modifier: androidx.compose.ui.Modifier, composer: ComposerCore, changed: Int) = PreviewUi.box(modifier, composer)
    @JvmStatic fun boxPolicy(alignment: BoxAlignmentValue, propagateMinConstraints: Boolean) =
        SurfaceAlignment(LayoutInternals.boxPolicy(alignment.value, propagateMinConstraints))
}

/** Text; the defaults mask marks modifier (2) and maxLines (8) as not given. */
object TextElement {
    fun text(text: String, modifier: GlanceModifier?, style: TextStyle, maxLines: Int, composer: ComposerCore, changed: Int, defaults: Int) =
        runComposable(composer) { Text(text, modifier ?: GlanceModifier, style, if (defaults and 8 != 0) Int.MAX_VALUE else maxLines) }
}

object SpacerElement {
    fun spacer(modifier: GlanceModifier, composer: ComposerCore, changed: Int) = runComposable(composer) { Spacer(modifier) }
}

/** RowScope's defaultWeight on the empty modifier. */
fun RowScope.defaultWeight(): GlanceModifier = GlanceModifier.defaultWeight()

object SizeModifiers { fun fillMaxWidth(modifier: GlanceModifier) = modifier.fillMaxWidth()
    // Widget previews and settings screen: Compose size modifiers
    @JvmField val fillMaxSize = PreviewModifiers.fillMaxSize
    @JvmField val fillWidth = PreviewModifiers.fillHeight
    @JvmStatic fun fillMaxWidth(modifier: androidx.compose.ui.Modifier?, fraction: Float) = PreviewModifiers.fillMaxWidth(modifierOf(modifier), fraction)
    @JvmStatic fun height(modifier: androidx.compose.ui.Modifier?, dp: Float) = PreviewModifiers.height(modifierOf(modifier), dp)
    @JvmStatic fun width(modifier: androidx.compose.ui.Modifier?, dp: Float) = PreviewModifiers.width(modifierOf(modifier), dp)
    @JvmStatic fun size(modifier: androidx.compose.ui.Modifier?, dp: Float) = PreviewModifiers.size(modifierOf(modifier), dp) }

object LayoutModifiers {
    fun wrapContentHeight(modifier: GlanceModifier) = modifier.wrapContentHeight()
    fun padding(modifier: GlanceModifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}

object ShapeModifiers { fun cornerRadius(modifier: GlanceModifier, radius: Float) = modifier.cornerRadius(radius.dp)
    // Widget previews: Compose clip and RectangleShape
    @JvmField val rectangleShape = ShapeValue(androidx.compose.ui.graphics.RectangleShape)
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape) = PreviewModifiers.clip(modifier, shape) }

/** Colours as packed Color values in a Long, as the compiled code holds them. */
private fun packedColor(packed: Long) = Color(packed.toULong())

object ColorModifiers {
    fun background(modifier: GlanceModifier, packed: Long) = modifier.background(packedColor(packed))
    fun color(argb: Long): Long = Color(argb).value.toLong()
}

object ColorValues {
    @JvmField val RED: Long = Color.Red.value.toLong()
    fun withAlpha(alpha: Float, packed: Long): Long = packedColor(packed).copy(alpha = alpha).value.toLong()
}

fun ColorProviderValue(packed: Long) = ColorProvider(packedColor(packed))
fun TextSizeValue(size: TextUnit) = size
fun TextAlignValue(code: Int) = when (code) { 1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Start; else -> TextAlign.End }

object TextUnits {
    fun sp(value: Int) = value.sp
    // settings screen (ComposeUtils.toClipEntry): packed TextUnit values
    @JvmField val unspecified: Long = 0L
    @JvmStatic fun sameUnit(a: Long, b: Long): Boolean = a == b
}

object ActionParameters { fun of(): androidx.glance.action.ActionParameters = actionParametersOf() }
fun StartActivityAction(intent: Intent, parameters: androidx.glance.action.ActionParameters): Action = actionStartActivity(intent, parameters)

object FlowOperators { suspend fun first(flow: Flow<*>): Any? = flow.first() }
object ListUtils { fun firstOrNull(list: List<*>): Any? = list.firstOrNull() }
object StringUtils { fun concat(a: String, b: String, c: String) = a + b + c }

/** BaseWidget.WidgetBackground in compiled form (its Dp-mangled name), with a (scope, composer, changed) content; bit 8 of
 *  defaults leaves the content padding at WidgetBackground's default. */
fun BaseWidget.WidgetBackground_hGBTI10(theme: Int, transparency: Int, modifier: GlanceModifier?, contentPadding: Float, content: ComposableLambda,
                                         composer: ComposerCore, changed: Int, defaults: Int) =
    runComposable(composer) {
        val body: @Composable ColumnScope.() -> Unit = { scoped(content, this, currentComposer) }
        if (defaults and 8 != 0) WidgetBackground(theme, transparency, modifier ?: GlanceModifier, content = body)
        else WidgetBackground(theme, transparency, modifier ?: GlanceModifier, contentPadding, body)
    }
