// Stands for the Compose, Material 3 and lifecycle calls that the settings screen's compiled form (ComposeUtils' SettingsRoute,
// ToggleRow, InfoHeader, LabelChip and the reminder-form sections; SettingsScreen; SettingsSectionContent) makes under invented
// names (GUIDE section 4). Each hands on to the real API through the bridge composer: modifiers, measure policies, alignments
// and composition-local maps travel in the wrappers the widget previews use too (ModifierValue as ModifierChain, MeasureValue,
// HorizontalAlignmentValue/VerticalAlignmentValue in WidgetPreviewLibrary.kt; LocalsMap a CompositionLocalSnapshot), which the
// node setters (NodeSetter, ComposeLibrary.kt) unwrap; states as the State interfaces the code calls getValue/setValue on; raw
// Long colours and Float dp become Color and Dp here.
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import androidx.compose.runtime.Composer as RealComposer

// ---- modifiers ----

/** RowScope.weight(weight, fill) (LayoutWeightElement), under the names the code gives it (also SpacerSize, widget previews). */
open class WeightModifier(weight: Float, fill: Boolean) : ModifierValue(LayoutInternals.weight(Modifier, weight, fill))
class BorderStrokeSpec(weight: Float, fill: Boolean) : WeightModifier(weight, fill)

object ModifierRoot { @JvmField val instance = EmptyModifier }

/** Size modifiers under the settings screen's names (SizeModifiers, widget previews). */
object PaddingKt {
    @JvmField val fillMaxSizeElement = SizeModifiers.fillMaxSize
    @JvmStatic fun fillMaxWidth(modifier: Modifier?, fraction: Float) = SizeModifiers.fillMaxWidth(modifier, fraction)
    @JvmStatic fun width(modifier: Modifier?, dp: Float) = SizeModifiers.width(modifier, dp)
    @JvmStatic fun height(modifier: Modifier?, dp: Float) = SizeModifiers.height(modifier, dp)
}

/** RowScope's weight outside a Row's content (the receiver is only a scope marker): the widget previews' RowContentScopeImpl. */
class RowScope private constructor() {
    fun weight(modifier: Modifier?, weight: Float) = RowContentScopeImpl.weight(modifierOf(modifier), weight)
    companion object { @JvmField val instance = RowScope() }
}

object ComposeEffects {
    @JvmStatic fun focusRequester(modifier: Modifier?, target: FocusRequester) = ModifierValue(modifierOf(modifier).focusRequester(target))
    @JvmStatic fun background(modifier: Modifier?, color: Long, shape: Shape) = ModifierValue(modifierOf(modifier).background(Color(color.toULong()), shape))
    @JvmStatic fun disposableEffect(key: Any?, effect: ScrollAction, composer: ComposerCore) = runComposable(composer) {
        DisposableEffect(key) { effect.invoke(this) as DisposableEffectResult }
    }
    /** LaunchedEffect(key) running a compiled suspend lambda (scope, continuation). */
    @JvmStatic fun launchedEffect(composer: ComposerCore, effect: BinaryFunction, key: Any?) = runComposable(composer) {
        LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Any?> { effect.invoke(this, it) } }
    }
    @JvmStatic fun rememberContext(composer: ComposerCore): Any? = null
    /**
     * The body is empty, so the effect never runs, whereas Compose's SideEffect runs it after
     * every successful composition.
     */
    @JvmStatic fun sideEffect(effect: ComposableFunction, composer: ComposerCore) {}
}

// ---- inlined Layout nodes: measure policies, alignments, arrangements, node keys ----

interface PrimaryColor
interface ContentColorType
interface ColorToken : () -> Any?
/** The composer's current locals as SettingsSectionContent types them (handed to the node unwrapped, as CompositionLocalSnapshot). */
class LocalsMap(map: CompositionLocalMap) : CompositionLocalSnapshot(map)

/** Arrangement.Start (3) and End (2). */
class TaggedArrangement(val tag: Int) : ContentColorType {
    val real: Arrangement.Horizontal get() = if (tag == 2) Arrangement.End else Arrangement.Start
}
/** Arrangement.Top. */
class TopArrangement : ContentColorType
/** Arrangement.SpaceEvenly (10), SpaceBetween (11), SpaceAround (12). */
class TaggedObject(val tag: Int) {
    val real: Arrangement.HorizontalOrVertical get() = when (tag) { 10 -> Arrangement.SpaceEvenly; 11 -> Arrangement.SpaceBetween; else -> Arrangement.SpaceAround }
}
/** The alignment lambda of Arrangement.spacedBy as SpacedArrangement carries it. */
fun TaggedLambda(kind: Int, flags: Byte) = HorizontalAlign(kind, flags)

internal fun arrangementOf(a: Any?): Any = when (a) {
    is TaggedArrangement -> a.real
    is TopArrangement -> Arrangement.Top
    is TaggedObject -> a.real
    is SpacedArrangement -> Arrangement.spacedBy(a.space.dp)
    is VerticalArrangementValue -> a.vertical
    is HorizontalArrangementValue -> a.horizontal
    else -> a!!
}
internal fun alignmentOf(a: Any?): Any = when (a) { is HorizontalAlignmentValue -> a.value; is VerticalAlignmentValue -> a.value; else -> a!! }

object RowPolicies {
    fun of(arrangement: Any?, alignment: Any?, composer: ComposerCore) =
        RowMeasure(LayoutInternals.rowPolicy(arrangementOf(arrangement) as Arrangement.Horizontal, alignmentOf(alignment) as Alignment.Vertical, composer.real, 0))
}

object InlineHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: ComposerCore, key: Any?, composer2: ComposerCore, nodeKey: Any?) =
        ComposeHelpers.updateCompositeHash(hash, composer, key, composer2, nodeKey)
    @JvmStatic fun stringResourceGroup(composer: ComposerCore, key: Int, id: Int, composer2: ComposerCore, unused: Boolean): String {
        composer.startReplaceGroup(key)
        return StringResources.get(composer, id).also { composer.end(false) }
    }
    @JvmStatic fun concat(a: String, b: String, c: String) = a + b + c
}

/** ComposableLambdaImpl's constructor under its name (rememberComposableLambda: ComposableLambdaFactory, widget previews). */
fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, BridgeBody(block))

// ---- states ----

/** State as the code reads it (getValue) under the names it gives the collected and remembered states. */
interface SettingsStateHolder { fun getValue(): Any? }
interface ReadState : SettingsStateHolder
interface MutableSettingsState : ReadState
interface MutableState : MutableSettingsState { fun setValue(value: Any?) }

class StateBox(private val state: State<Any?>) : MutableState, StateHolder {
    override fun getValue(): Any? = state.value
    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: Any?) { (state as androidx.compose.runtime.MutableState<Any?>).value = value }
}

object CompatHelpers {
    @JvmStatic fun mutableStateOf(value: Any?): MutableState = StateBox(mutableStateOf<Any?>(value))
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: ComposerCore): Any? {
        var state: Any? = null
        runComposable(composer) { state = rememberUpdatedState(value) }
        return state
    }
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/** mutableIntStateOf remembered by the caller (the reminder form's hour and minute). */
interface TimeHolder {
    // reminder form (ChequeInstallmentSubmitter): MutableIntState.getIntValue
    fun getIntValue(): Int
}
class IntStateImpl(value: Int) : TimeHolder {
    private val state = mutableIntStateOf(value)
    fun intValue(): Int = state.intValue
    fun setIntValue(value: Int) { state.intValue = value }
    override fun getIntValue(): Int = state.intValue
}
object TimeOfDay {
    @JvmStatic fun create(value: Int, composer: ComposerCore): TimeHolder = IntStateImpl(value).also { composer.updateRememberedValue(it) }
}

// ---- theme and locals ----

/** The colour scheme's colours the code reads, packed as Long (ContentLambda's AppColors is one too). */
open class ThemePalette(scheme: ColorScheme) {
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val secondary = scheme.secondary.value.toLong()
    @JvmField val onSurface = scheme.onSurface.value.toLong()
    @JvmField val surfaceVariant = scheme.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant = scheme.onSurfaceVariant.value.toLong()
    @JvmField val outline = scheme.outline.value.toLong()
    @JvmField val outlineVariant = scheme.outlineVariant.value.toLong()
    @JvmField val background = scheme.background.value.toLong()
}
object PaletteLocal { @JvmField val local = compositionLocalWithComputedDefaultOf { AppColors(LayoutInternals.colorScheme().currentValue) } }
object TypographyLocal { @JvmField val local: CompositionLocal<Typography> = LayoutInternals.typography() }
object ThemeAccess {
    @JvmStatic fun colors(composer: ComposerCore) = composer.consume(PaletteLocal.local)
    @JvmStatic fun typography(composer: ComposerCore) = composer.consume(TypographyLocal.local)
    @JvmStatic fun intercepted(frame: Any?): Any? = frame
}
object FontWeightSpec { @JvmField val boldWeight = FontWeight.Bold }
object ColorUtil {
    @JvmField val black = ColorValue.BLACK
    @JvmField val transparent = Color.Transparent.value.toLong()
    @JvmField val unspecified = unnamed.Color.contentColor
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = ColorValue.withAlpha(alpha, color)
}
object Shapes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun sheetShape(): Shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)
}
object RectShapes { @JvmField val rectangle = RectangleShape }

object LocalsHolder {
    @JvmField val keyboardController = LocalSoftwareKeyboardController
    @JvmField val layoutDirection = LocalLayoutDirection
}
object StoreOwnerLocal {
    @JvmStatic fun current(composer: ComposerCore): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        runComposable(composer) { owner = LocalViewModelStoreOwner.current }
        return owner
    }
}

// ---- composables ----

@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any?): T = lambda as T

object Surfaces {
    /** Surface(modifier, shape, color, contentColor, tonal, shadow, border, content); `mask` bits 2..64 leave the defaults. */
    @JvmStatic fun surface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: BorderStroke?,
        content: ComposableLambda, composer: ComposerCore, changed: Int, mask: Int) = runComposable(composer) {
        // Mask bit 16 is not tested, so tonal always reaches Surface as given and never falls back
        // to Surface's default tonal elevation of 0.dp.
        val c = if (mask and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(modifierOf(modifier), if (mask and 2 != 0) RectangleShape else shape!!, c,
            if (mask and 8 != 0) contentColorFor(c) else Color(contentColor.toULong()), tonal.dp, if (mask and 32 != 0) 0.dp else shadow.dp,
            if (mask and 64 != 0) null else border, erased(content))
    }
    /** The selectable Surface(selected, onClick, modifier, enabled, shape, color, ..., border, content). */
    @JvmStatic fun selectableSurface(selected: Boolean, onClick: ComposableFunction, modifier: Modifier?, enabled: Boolean, shape: Shape, color: Long,
        contentColor: Long, tonal: Float, border: BorderStroke?, interaction: Any?, content: ComposableLambda, composer: ComposerCore, changed: Int,
        mask: Int) = runComposable(composer) {
        val c = Color(color.toULong())
        // contentColor, tonal, interaction and changed are dropped. The content colour is always
        // contentColorFor(c), and tonal elevation stays at Surface's default of 0.dp, whatever is
        // passed in.
        Surface(selected = selected, onClick = { onClick.invoke() }, modifier = modifierOf(modifier), enabled = mask and 8 != 0 || enabled, shape = shape, color = c, contentColor = contentColorFor(c), border = border,
            content = erased<@Composable () -> Unit>(content))
    }
}
object ChipHelper {
    /** ListItem(headline, modifier, overline, supporting, leading, trailing, colors). */
    @JvmStatic fun chip(headline: ComposableLambda, modifier: Modifier?, overline: ComposableLambda?, supporting: ComposableLambda?, leading: ComposableLambda?,
        trailing: ComposableLambda?, colors: ListItemColors, composer: ComposerCore, changed: Int, mask: Int) = runComposable(composer) {
        ListItem(erased(headline), modifierOf(modifier), erased(overline), erased(supporting), erased(leading), erased(trailing), colors)
    }
}
object BadgeHelper {
    @JvmStatic fun chipColors(container: Long, composer: ComposerCore): ListItemColors {
        var colors: ListItemColors? = null
        runComposable(composer) { colors = ListItemDefaults.colors(containerColor = Color(container.toULong())) }
        return colors!!
    }
}
object Spacers { @JvmStatic fun place(composer: ComposerCore, modifier: Modifier?) = Spacer.spacer(composer, modifier) }
object Spacer {
    @JvmStatic fun spacer(composer: ComposerCore, modifier: Modifier?) = runComposable(composer) { androidx.compose.foundation.layout.Spacer(modifierOf(modifier)) }
    /** SingleChoiceSegmentedButtonRow(modifier) { content } (the reminder form's type and option rows). */
    @JvmStatic fun boxLayout(modifier: Modifier?, space: Float, content: ComposableLambda, composer: ComposerCore, changed: Int, mask: Int) =
        runComposable(composer) { SingleChoiceSegmentedButtonRow(modifierOf(modifier)) { content.invoke(this, currentComposer, 0) } }
}
object Dividers {
    /**
     * Only the modifier and colour are passed on. The divider always has Material's
     * DividerDefaults.Thickness (1.dp) instead of the given thickness, and changed and mask are
     * ignored.
     */
    @JvmStatic fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: ComposerCore, changed: Int, mask: Int) =
        runComposable(composer) { HorizontalDivider(modifierOf(modifier), color = Color(color.toULong())) }
}
object Toggles {
    /**
     * enabled and colors are dropped, so the switch is always enabled with Material's default
     * SwitchColors, unlike a Material Switch given enabled = false.
     */
    @JvmStatic fun toggleSwitch(checked: Boolean, onChange: ScrollAction, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: ComposerCore,
        changed: Int, mask: Int) = runComposable(composer) { Switch(checked, { onChange.invoke(it) }, modifierOf(modifier)) }
}
object IconTint {
    @JvmStatic fun icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: ComposerCore, changed: Int, mask: Int) =
        runComposable(composer) { Icon(icon, description, modifierOf(modifier), Color(tint.toULong())) }
}
object IconHolder { @JvmField var notifications: ImageVector? = null }
object IconCache {
    // Library internals (ContentTypeProvider): OkHttp's CacheControl parsed from Coil's cached headers.
    @JvmStatic fun fromHeaders(headers: okhttp3.Headers): Any = okhttp3.CacheControl.parse(headers)
    @JvmStatic fun provide(value: ProvidedValue<*>, content: ComposableLambda, composer: ComposerCore, changed: Int) =
        runComposable(composer) { CompositionLocalProvider(value, content = erased(content)) }
    @JvmStatic fun verticalScroll(modifier: Modifier?, state: ScrollState, enabled: Boolean) = ModifierValue(modifierOf(modifier).verticalScroll(state, enabled))
    @JvmStatic fun rememberScrollState(composer: ComposerCore): ScrollState {
        var state: ScrollState? = null
        runComposable(composer) { state = rememberScrollState() }
        return state!!
    }
}
/** ImageVector.Builder(name, width dp, height dp, viewport, ...) with the tint and blend mode left to their defaults. */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
    autoMirror: Boolean, mask: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    fun build() = builder.build()
    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidBrush) {
            builder.builder.addPath(nodes, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}
/** PathBuilder(); the int is the compiled default mask. */
fun PathBuilder(mask: Int) = androidx.compose.ui.graphics.vector.PathBuilder()
object PathDefaults { @JvmField val fillType = 0 }
/** KeyboardOptions(keyboardType = Number); the int is the compiled default mask. */
class KeyboardSpec(mask: Int) { val real = KeyboardOptions(keyboardType = KeyboardType.Number) }
class InsetsSpec(val sides: Int)

object UiHelpers {
    @JvmStatic fun collectAsState(flow: StateFlow<Any?>, composer: ComposerCore): MutableSettingsState {
        var box: MutableSettingsState? = null
        runComposable(composer) { val state = flow.collectAsState(); box = remember(state) { StateBox(state) } }
        return box!!
    }
    /** OutlinedTextField(value, onValueChange, modifier, label, supportingText, isError, keyboardOptions), one line. */
    @JvmStatic fun textField(value: String, onChange: ScrollAction, modifier: Modifier?, readOnly: Boolean, style: Any?, label: ComposableLambda?,
        supporting: ComposableLambda?, isError: Boolean, transformation: Any?, keyboard: KeyboardSpec?, actions: Any?, maxLines: Int, minLines: Int,
        interaction: Any?, shape: Any?, composer: ComposerCore, changed: Int, changed1: Int, mask: Int) = runComposable(composer) {
        // singleLine = true makes OutlinedTextField keep one line whatever maxLines and minLines
        // say. style, transformation, actions, interaction and shape fall back to the field's
        // defaults, and a null keyboard gives KeyboardOptions.Default.
        OutlinedTextField(value, { onChange.invoke(it) }, modifierOf(modifier), readOnly = readOnly, label = erased(label), supportingText = erased(supporting),
            isError = isError, keyboardOptions = keyboard?.real ?: KeyboardOptions.Default, singleLine = true)
    }
    @JvmStatic fun parseFontFamily(parser: android.content.res.XmlResourceParser, resources: android.content.res.Resources): Any? = null
}
object ResourceHelper {
    @JvmStatic fun string(composer: ComposerCore, id: Int) = StringResources.get(composer, id)
    @JvmStatic fun viewModel(model: KClass<*>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: ComposerCore): Any {
        var vm: Any? = null
        @Suppress("UNCHECKED_CAST")
        runComposable(composer) { vm = viewModel(model as KClass<androidx.lifecycle.ViewModel>, owner) }
        return vm!!
    }
    /** LazyColumn(modifier, contentPadding) whose content (a SubmitHandler such as SettingsScreen) adds its items. */
    @JvmStatic fun lazyColumn(a: Int, b: Int, state: Any?, c: Any?, d: Any?, composer: ComposerCore, e: Any?, content: ScrollAction, f: Any?,
        modifier: Modifier?, contentPadding: PaddingValues, g: Boolean) = runComposable(composer) {
        // Only modifier and contentPadding reach LazyColumn. The state and the other arguments are
        // dropped, so the list keeps its own rememberLazyListState rather than a state held by the
        // caller.
        LazyColumn(modifierOf(modifier), contentPadding = contentPadding) { content.invoke(SettingsListScope(this)) }
    }
}
object SheetHelpers {
    @JvmStatic fun rememberSheetState(changed: Int, composer: ComposerCore, mask: Int): Any {
        var state: SheetState? = null
        // skipPartiallyExpanded is always true, whereas rememberModalBottomSheetState defaults it
        // to false. changed and mask are ignored.
        runComposable(composer) { state = rememberModalBottomSheetState(skipPartiallyExpanded = true) }
        return state!!
    }
    /** ModalBottomSheet(onDismissRequest, sheetState, shape) { content }, the other arguments left to their defaults. */
    @JvmStatic fun modalSheet(onDismiss: ComposableFunction, modifier: Modifier?, state: Any, maxWidth: Float, b: Boolean, shape: Shape,
        container: Long, content: Long, scrim: Long, dragHandle: ComposableLambda?, insets: Any?, properties: Any?, body: ComposableLambda,
        composer: ComposerCore, changed: Int, mask: Int) = runComposable(composer) {
        ModalBottomSheet({ onDismiss.invoke() }, modifierOf(modifier), state as SheetState, shape = shape,
            dragHandle = dragHandle?.let { erased<@Composable () -> Unit>(it) }) { body.invoke(this, currentComposer, 0) }
    }
}
object SheetDefaults { @JvmField val dragHandle: ComposableLambda = composableLambdaInstance(-1, false, erased<Any>({ c: RealComposer, k: Int ->
    val handle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
    erased<(RealComposer, Int) -> Unit>(handle).invoke(c, k) })) }
object Dialogs {
    /** BasicAlertDialog(onDismissRequest, modifier) { content }. */
    @JvmStatic fun basicDialog(onDismiss: ComposableFunction, modifier: Modifier?, properties: Any?, content: ComposableLambda, composer: ComposerCore,
        changed: Int, mask: Int) = runComposable(composer) { BasicAlertDialog({ onDismiss.invoke() }, modifierOf(modifier), content = erased(content)) }
}
object AlertDialogs {
    /** AlertDialog(onDismissRequest, confirmButton, icon, title, text, shape), the colours and elevation left to their defaults. */
    @JvmStatic fun alertDialog(onDismiss: ComposableFunction, text: ComposableLambda?, dismissButton: ComposableLambda?, confirm: ComposableLambda,
        title: ComposableLambda?, icon: ComposableLambda?, shape: Shape, container: Long, iconColor: Long, titleColor: Long, textColor: Long,
        properties: Any?, composer: ComposerCore, changed: Int) = runComposable(composer) {
        AlertDialog({ onDismiss.invoke() }, erased(confirm), dismissButton = erased(dismissButton), icon = erased(icon), title = erased(title),
            text = erased(text), shape = shape)
    }
}

// ---- small helpers the Java files call ----

object Errors { @JvmStatic fun illegalState(message: String): Unit = throw IllegalStateException(message) }
object Preconditions { @JvmStatic fun illegalArgument(message: String): Unit = throw IllegalArgumentException(message) }
object StringParsing { @JvmStatic fun toIntOrNull(s: String): Int? = s.toIntOrNull() }
object CollectionUtils {
    @JvmStatic fun take(n: Int, list: List<Any?>): List<Any?> = list.take(n)
    @JvmStatic fun drop(n: Int, list: List<Any?>): List<Any?> = list.drop(n)
}
object UnitHolder { @JvmField val instance = Unit }
object FloatCompare { @JvmStatic fun equal(a: Float, b: Float): Boolean = a.compareTo(b) == 0 }

/** kotlin.Unit as the Java files return it and type their lambdas' results (INSTANCE, instance: the one value); in ComposeUtils
 *  the same name is the activity-result launcher around an ActivityResultHolder. */
class UnitValue(@JvmField val holder: ActivityResultHolder?) {
    companion object {
        @JvmField val INSTANCE = UnitValue(null)
        @JvmField val instance = INSTANCE
    }
}

/** LazyItemScope as the settings code casts its receivers (a Column's: ContentScopes, CalendarTabLibrary.kt). */
interface SectionScope
class SectionScopeBox(real: LazyItemScope) : SectionScope, LazyItemScope by real

/** LazyListScope as SettingsScreen adds its items: each ContentBlock's (scope, composer, changed) block is the item's content. */
interface ListScope
interface ListScopeImpl : ListScope { fun addItem(key: Any?, contentType: Any?, content: ContentBlock?) }
class SettingsListScope(private val scope: LazyListScope) : ListScopeImpl {
    override fun addItem(key: Any?, contentType: Any?, content: ContentBlock?) = scope.item(key, contentType) {
        erased<(Any?, Any?, Any?) -> Any?>(content!!.block).invoke(SectionScopeBox(this), ActiveComposer(currentComposer), 0)
    }
}

/** SettingsScreen's name for SettingsSectionContent (same constructor). */
class SettingsGroupBlock(viewModel: SettingsViewModel, state: SettingsStateHolder, index: Int) :
    ComposableFunction3 by SettingsSectionContent(viewModel, state, index)
