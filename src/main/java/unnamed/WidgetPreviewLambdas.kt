/*
 * Holds function objects that Compose restart and content slots call with untyped arguments: a
 * composer, change flags and sometimes a scope. Each keeps the values captured when it was created
 * and forwards them, after casting the arguments, to one render function of the widget previews or
 * to one of the config activity's singleton blocks. Several classes serve more than one body and
 * choose it by a kind number or by which constructor built them. The last group wraps small Text
 * and Icon calls for list rows. These run inside runComposable with the composer they are given,
 * and ListIcons builds shared icon lambdas once through content.
 */
package unnamed

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import ir.melrator.calendar.ui.widget.PreviewWidgetSettings
import ir.melrator.calendar.ui.widget.`ComposableSingletons$WidgetConfigActivityKt` as ConfigBlocks
import ir.melrator.calendar.ui.widget.`ComposableSingletons$WidgetPreviewComposableKt` as PreviewBlocks
import ir.melrator.calendar.ui.widget.WidgetPreviewComposableKt as Previews

// The compiled lambda classes of the widget previews (WidgetPreviewComposableKt and its ComposableSingletons, and the one of
// WidgetConfigActivity): each hands its captured values to the render method of its body. Restart blocks take
// (composer, changed); content blocks (composer, changed) or (scope, composer, changed).

/** The restart block of a *PreviewContent function: 0 Classic, 1 TodaySmall, 2 FinancialSummary, 3 TodayMedium, 4 SpendingCap, 5 Agenda. */
class ContentUpdateBlock(private val settings: PreviewWidgetSettings?, private val changed: Int, private val defaults: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * The captured changed and defaults flags are passed back unchanged, so a restart redraws with
     * the same inputs as the first call. Only the composer and the new flags come from the caller.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as ComposerApi
        // Kinds 0 through 4 each have their own branch. Every other value, 5 included, draws the
        // Agenda wrapper.
        return when (kind) {
            0 -> Previews.renderClassicDateTimeWidgetPreviewContent(settings, changed, defaults, c, force as Int)
            1 -> Previews.renderTodaySmallWidgetPreviewContent(settings, changed, defaults, c, force as Int)
            2 -> Previews.renderFinancialSummaryWidgetPreview(settings, changed, defaults, c, force as Int)
            3 -> Previews.renderTodayMediumWidgetPreviewContent(settings, changed, defaults, c, force as Int)
            4 -> Previews.renderSpendingCapWidgetPreviewContent(settings, changed, defaults, c, force as Int)
            else -> Previews.renderAgendaWidgetPreviewWrapper(settings, changed, defaults, c, force as Int)
        }
    }
}

/** The restart block of WidgetPreviewWrapper (kind 0: language, content) or of SampleWallpaper (kind 1: modifier, content). */
class SampleWallpaperLambda(private val first: Any?, private val content: Any?, private val changed: Int, private val defaults: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Kind 0 casts first to a String? language and content to a BinaryFunction. Any other kind
     * casts them to a ModifierChain? and a ComposableFunction3 for SampleWallpaper. A mismatch
     * throws ClassCastException.
     */
    override fun invoke(composer: Any?, force: Any?): Any? =
        if (kind == 0) Previews.renderWidgetPreviewWrapper(first as String?, content as BinaryFunction, changed, defaults, composer as ComposerApi, force as Int)
        else Previews.renderSampleWallpaper(first as ModifierChain?, content as ComposableFunction3, changed, defaults, composer as ComposerApi, force as Int)
}

/**
 * Restart block of the live preview. It captures its five arguments and the changed flags but no
 * defaults mask, so the render takes one fewer int than the blocks above.
 */
class WidgetLivePreviewUpdate(private val widgetName: String, private val theme: Int, private val darkContentMode: Int, private val language: String,
                              private val transparency: Int, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? =
        Previews.renderWidgetLivePreview(widgetName, theme, darkContentMode, language, transparency, changed, composer as ComposerApi, force as Int)
}

/** WidgetPreviewWrapper's content inside its locals. */
class WrapperLambda(private val kind: Int, private val content: BinaryFunction) : (Any?, Any?) -> Any? {
    /**
     * Only the captured content is forwarded, with the caller's composer and flags.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Previews.renderWidgetPreviewWrapperContent(content, composer as ComposerApi, changed as Int)
}

/**
 * Content block of the rounded background box. The modifier, background value, padding and content
 * are forwarded exactly as captured.
 */
class RoundedBackgroundLambda(private val modifier: ModifierChain?, private val background: Long, private val padding: Int,
                              private val content: ComposableFunction3) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        Previews.renderRoundedBackgroundBox(modifier, background, padding, content, composer as ComposerApi, changed as Int)
}

/**
 * Content block of the inner preview background, which forwards the padding and content.
 */
class ColumnContentLambda(private val padding: Int, private val content: ComposableFunction3) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        Previews.renderPreviewWidgetBackgroundInner(padding, content, composer as ComposerApi, changed as Int)
}

/** The Classic preview's body (time, settings, date line) or the live preview's frame (language, widget name, settings). */
class WidgetTextLambda private constructor(private val a: String, private val b: String, private val settings: PreviewWidgetSettings,
                                           private val frame: Boolean) : (Any?, Any?, Any?) -> Any? {
    /**
     * Kotlin tells the two constructors apart only by the order of their argument types. This one
     * stores the date line in b and clears frame.
     */
    constructor(time: String, settings: PreviewWidgetSettings, dateLine: String) : this(time, dateLine, settings, false)
    /**
     * This one stores the widget name in b and sets frame, so a drives the language instead of the
     * time.
     */
    constructor(language: String, widgetName: String, settings: PreviewWidgetSettings) : this(language, widgetName, settings, true)

    /**
     * The flag also fixes the scope cast: a Box scope for the frame and a Column scope for the
     * Classic body.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        if (frame) Previews.renderWidgetLivePreviewFrame(a, b, settings, scope as BoxContentScope, composer as ComposerApi, changed as Int)
        else Previews.renderClassicDateTimeWidgetPreviewBody(a, settings, b, scope as ColumnContentScope, composer as ComposerApi, changed as Int)
}

/** The TodayMedium preview's body, or the Agenda preview's (its events). */
class PreviewContentLambda private constructor(private val isPersian: Boolean, private val date: PersianDate?, private val events: List<*>?,
                                               private val settings: PreviewWidgetSettings, private val context: Context, private val accent: Long) :
    (Any?, Any?, Any?) -> Any? {
    /**
     * TodayMedium form: events stays null and date is set.
     */
    constructor(isPersian: Boolean, date: PersianDate, settings: PreviewWidgetSettings, context: Context, accent: Long) :
        this(isPersian, date, null, settings, context, accent)
    /**
     * Agenda form: date stays null. The parameter order differs from the private constructor and
     * is rearranged here.
     */
    constructor(events: List<*>, accent: Long, settings: PreviewWidgetSettings, isPersian: Boolean, context: Context) :
        this(isPersian, null, events, settings, context, accent)

    /**
     * The body is chosen by whether events is null, not whether it is empty. An empty Agenda list
     * still draws the Agenda body.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = if (events == null)
        Previews.renderTodayMediumWidgetPreviewBody(isPersian, date, settings, context, accent, scope as ColumnContentScope, composer as ComposerApi, changed as Int)
    else Previews.renderAgendaWidgetPreviewBody(isPersian, context, accent, settings, events, scope as ColumnContentScope, composer as ComposerApi, changed as Int)
}

/**
 * Content block of the financial summary preview. Its six captured values go through unchanged,
 * followed by the column scope, composer and flags.
 */
class FinancialSummaryLambda(private val settings: PreviewWidgetSettings, private val context: Context, private val date: PersianDate,
                             private val accent: Long, private val isPersian: Boolean, private val currency: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Previews.renderFinancialSummaryWidgetPreviewContent(settings, context, date,
        accent, isPersian, currency, scope as ColumnContentScope, composer as ComposerApi, changed as Int)
}

/** The Agenda preview's column inside its layout direction. */
class AgendaBodyLambda(private val events: List<*>, private val accent: Long, private val settings: PreviewWidgetSettings, private val isPersian: Boolean,
                       private val context: Context) : (Any?, Any?) -> Any? {
    /**
     * The render takes the captured values in a different order, with context first and events
     * last.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        Previews.renderAgendaWidgetPreviewColumn(context, isPersian, accent, settings, events, composer as ComposerApi, changed as Int)
}

/** The Agenda preview's LazyColumn content: one row per event. */
class AgendaHeaderLambda(private val events: List<*>, private val accent: Long, private val settings: PreviewWidgetSettings, private val isPersian: Boolean,
                         private val context: Context) : SubmitHandler {
    /**
     * Called with one argument, the list scope, and no composer. It adds the Agenda rows to the
     * list.
     */
    override fun invoke(scope: Any?): Any? = Previews.renderAgendaWidgetItems(events, accent, settings, isPersian, context, scope as ListContentScope)
}

/** The live preview's widget, sized and chosen by name. */
class LabelLambda(private val widgetName: String, private val settings: PreviewWidgetSettings) : (Any?, Any?) -> Any? {
    /**
     * Forwards the name and settings. The render decides which widget to draw from the name.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Previews.renderWidgetLivePreviewContent(widgetName, settings, composer as ComposerApi, changed as Int)
}

/** The spending cap preview's progress, clamped to 0..1. */
class ProgressLambda(private val progress: Float, private val kind: Int) : ProgressSupplier {
    /**
     * A captured progress of 1.3 comes back as 1 and -0.2 as 0.
     */
    override fun invoke(): Any? = Previews.clampUnitFloat(progress)
}

/** The bodies of the ComposableSingletons' blocks: 0 and 1 WidgetConfigActivity's title and top bar, 2..9 the eight previews. */
class SlotLambdaBody(private val index: Int) : (Any?, Any?) -> Any? {
    /**
     * Each index maps to exactly one singleton block. Index 9, and any value above 8, goes to the
     * last preview block.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        val flags = changed as Int
        return when (index) {
            0 -> ConfigBlocks.invokeLambda1554528996(c, flags)
            1 -> ConfigBlocks.invokeLambda935865023(c, flags)
            2 -> PreviewBlocks.invokeLambda_794145671(c, flags)
            3 -> PreviewBlocks.invokeLambda1785501295(c, flags)
            4 -> PreviewBlocks.invokeLambda683341227(c, flags)
            5 -> PreviewBlocks.invokeLambda1378530291(c, flags)
            6 -> PreviewBlocks.invokeLambda_907300862(c, flags)
            7 -> PreviewBlocks.invokeLambda1338796883(c, flags)
            8 -> PreviewBlocks.invokeLambda1300116565(c, flags)
            else -> PreviewBlocks.invokeLambda1734309794(c, flags)
        }
    }
}

/** WidgetConfigActivity's save button label (kind 29), drawn in the button's row. */
class ConfigLambdaBody(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The scope uses a safe cast, so a scope that is not a ColumnScope arrives as null. The
     * composer and flags use hard casts and throw ClassCastException on a mismatch.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        ConfigBlocks.invokeLambda443000875(scope as? ColumnScope, composer as ComposerScope, changed as Int)
}

// The calendar's list rows (WidgetPreviewLambda branch 0): the headline, overline and supporting texts of a holiday, reminder or money row.

private fun content(key: Int, body: @Composable () -> Unit): ComposableLambda =
    composableLambdaInstance(key, true, BridgeBody(object : (Any?, Any?) -> Any? {
        // Wraps a plain composable in a tracked ComposableLambda under the given key. The wrapper
        // ignores the change flags and returns Unit.
        override fun invoke(composer: Any?, changed: Any?): Any? { runComposable(composer as ComposerCore, body); return Unit }
    }))

/** A row's title. */
class TextLambda(private val text: String, private val kind: Int, private val marker: Byte) : (Any?, Any?) -> Any? {
    // Draws the captured text on every call, whatever change flags arrive.
    override fun invoke(composer: Any?, changed: Any?): Any? { runComposable(composer as ComposerCore) { Text(text) }; return Unit }
}

/** A holiday's "MM/dd" and type. */
class DateTypeLambda(private val date: String, private val type: String, private val kind: Int, private val marker: Byte) : (Any?, Any?) -> Any? {
    /**
     * For example, date "01/12" and type "T" draw "01/12 · T".
     */
    override fun invoke(composer: Any?, changed: Any?): Any? { runComposable(composer as ComposerCore) { Text("$date · $type") }; return Unit }
}

/** A reminder's title. */
class EntryTitleLambda(private val kind: Int, private val entry: Any?) : (Any?, Any?) -> Any? {
    /**
     * The entry is cast to Reminder only when drawn, so an entry of another type throws at that
     * point.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? { runComposable(composer as ComposerCore) { Text((entry as Reminder).title) }; return Unit }
}

/** A reminder's date, time and type. */
class EventDetailLambda(private val date: String, private val time: String, private val type: String) : (Any?, Any?) -> Any? {
    /**
     * Draws date, a space, time, " · " and type, for example "1403/01/05 10:30 · T".
     */
    override fun invoke(composer: Any?, changed: Any?): Any? { runComposable(composer as ComposerCore) { Text("$date $time · $type") }; return Unit }
}

/** A money row's category mark. */
class CategoryIconLambda(private val category: Category?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            // Every category gets the same cart icon. The content description is the category's
            // name only when a category is set and its nameRes is nonzero. Otherwise it is null.
            Icon(Icons.Filled.ShoppingCart, category?.let { if (it.nameRes != 0) stringResource(it.nameRes) else null })
        }
        return Unit
    }
}

/** A money row's amount with its currency (green for income, red for an expense) and its date. */
class MoneyDetailLambda(private val amount: String, private val currency: String, private val date: String, private val entry: Any?,
                        private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            // The colour depends on the entry's isIncome flag after casting it to Transaction. The
            // amount and currency strings are drawn as given.
            Text("$amount $currency · $date", color = if ((entry as Transaction).isIncome) Color(0xFF00C853) else Color(0xFFFF5252))
        }
        return Unit
    }
}

/** The holiday and reminder rows' overline icons. */
object ListIcons {
    /**
     * Each icon is built once, when ListIcons is first used, so every holiday row shares one
     * lambda and every reminder row shares the other. The two keys keep them apart.
     */
    private fun icon(key: Int, image: ImageVector) = content(key) { Icon(image, null) }
    @JvmField val holiday = icon(-1578597000, Icons.Filled.Star)
    @JvmField val event = icon(-1577419000, Icons.Filled.DateRange)
}
