// Stands for the Compose calls the Nowruz card (NowruzCard.java) makes in compiled form whose JVM names Java cannot
// call (value-class arguments: Color, Dp, TextUnit, Offset) or that are inlined library code: Updater.set and the
// composite-key-hash update of an inlined Layout node (ComposeUiNode's setters, typed Any: the interface is internal), background(brush), linear gradient, SolidColor, size/padding/width/
// height in dp, Spacer, Icon, Text, ImageVector.Builder and addPath, the cached Icons.Rounded.Celebration field; and the
// LazyListScope that the Pro Tools list (TaggedLambda case 26) adds its items to. Each hands on to the real API.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object CardUi {
    /** Icons.Rounded.Celebration's cache field. */
    @JvmField var celebration: ImageVector? = null
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    /** The attach check of newer Compose Layout nodes; Compose 1.8 has none. */
    @JvmField val checkNode: Any = Any()

    @JvmStatic fun color(packed: Long): Any = Color(packed.toULong())
    @JvmStatic fun alpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()
    @JvmStatic fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun gradient(colors: List<*>, start: Long, end: Long): Brush = Brush.linearGradient(colors as List<Color>, offset(start), offset(end))
    /** background(brush, shape, alpha) with `mask` telling which of shape (2) and alpha (4) take their defaults. */
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0) RectangleShape else shape!!)
    @JvmStatic fun padding(modifier: Modifier, dp: Float): Modifier = modifier.padding(dp.dp)
    @JvmStatic fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)
    @JvmStatic fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)
    @JvmStatic fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)
    /** n.sp as its packed value. */
    @JvmStatic fun sp(value: Int): Long = value.sp.let { (0x1_0000_0000L) or (it.value.toRawBits().toLong() and 0xffffffffL) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: ComposerCore, setter: Any, value: Any?) =
        Updater<Any>(composer.real).set(unwrapNodeValue(value), setter as Any.(Any?) -> Unit)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun setKeyHash(composer: ComposerCore, hash: Int, setter: Any) = with(composer.real) {
        if (inserting || rememberedValue() != hash) { updateRememberedValue(hash); apply(hash, setter as Any.(Int) -> Unit) }
    }
    @JvmStatic fun check(composer: ComposerCore, action: Any) {}
    @JvmStatic fun setKeyHashAndCheck(hash: Int, composer: ComposerCore, setter: Any, composer2: ComposerCore, action: Any) {
        setKeyHash(composer, hash, setter); check(composer2, action)
    }

    /** ImageVector.Builder(name, width dp, height dp, viewport, ...) with the tint colour and blend mode left to their defaults. */
    @JvmStatic fun iconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
        blendMode: Int, autoMirror: Boolean, mask: Int) = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) { builder.addPath(nodes, fill = fill) }
    @JvmStatic fun spacer(composer: ComposerCore, modifier: Modifier) = runComposable(composer) { Spacer(modifier) }
    @JvmStatic fun icon(icon: ImageVector, description: String?, modifier: Modifier, tint: Long, composer: ComposerCore, changed: Int, defaults: Int) =
        runComposable(composer) { Icon(icon, description, modifier, Color(tint.toULong())) }
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: FontWeight?, spacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle, composer: ComposerCore,
        changed: Int, changed1: Int, defaults: Int) = runComposable(composer) {
        Text(text, modifier ?: Modifier, Color(color.toULong()), fontWeight = weight,
            lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else Float.fromBits(lineHeight.toInt()).sp, style = style)
    }
}

/** LazyListScope as TaggedLambda case 26 adds items to it: each ContentBlock becomes the item's composable lambda. */
class LazyListBuilder(private val scope: LazyListScope) : ListContentScope, ListBuilder {
    override fun item(key: Any?, contentType: Any?, content: ContentBlock?) = scope.item(key, contentType,
        erased(composableLambdaInstance(content!!.key, content.tracked, ScopedBridgeBody(content.block!!))))

    // An erased cast: a checked cast to a function type takes the lambda's first FunctionN (Function2) for its arity.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(lambda: Any): T = lambda as T
}
