package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ir.melrator.calendar.R

// The settings screen's own pieces that ComposeUtils.SettingsRoute and SettingsScreen build: the list header and the
// notifications, financial and Hijri groups (drawn with ComposeUtils' InfoHeader, ToggleRow and LabelChip like the groups of
// SettingsSectionContent), the currency sheet, the spending-cap dialog and the wait dialog, the resume effect, the setters
// behind each control, the contents of ToggleRow, InfoHeader and LabelChip, and the restart lambdas of ComposeUtils'
// composables.

private fun onClick(action: () -> Unit) = object : ComposableFunction {
    override fun invoke(): Any? { action(); return Unit }
}
private fun onChange(action: (Any?) -> Unit) = object : ScrollAction {
    override fun invoke(p1: Any?): Any? { action(p1); return Unit }
}
private fun settingsOf(state: SettingsStateHolder) = (state.getValue() as SettingsUiState?)?.settings ?: SettingsState()
private fun currencyLabel(context: Context, currency: String) = context.getString(if (currency == "Rial") R.string.rial else R.string.toman)

/** A settings group: ComposeUtils.InfoHeader with [title] around [rows]. */
@Composable
private fun Group(title: String, rows: @Composable (Any?) -> Unit) =
    ComposeUtils.InfoHeader(title, rows as Any as ComposableLambda, ActiveComposer(currentComposer), 0)

@Composable
private fun SwitchRow(label: Int, checked: Boolean, onChecked: (Boolean) -> Unit) =
    ComposeUtils.LabelChip(stringResource(label), checked, onChange { onChecked(it as Boolean) }, ActiveComposer(currentComposer), 0)

@Composable
private fun ButtonRow(label: String, action: () -> Unit) = Box(Modifier.padding(8.dp)) {
    ComposeUtils.ToggleRow(false, onClick(action), label, PaddingKt.fillMaxWidth(Modifier, 1f), false, ActiveComposer(currentComposer), 0, 0)
}

/** The list's first item: the screen title. */
object SettingsBlocks {
    @JvmField val header = ContentBlock(SettingsHeader(), false, -1390718150)
}

class SettingsHeader : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            Text(stringResource(R.string.nav_settings), Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold)
        }
        return Unit
    }
}

/** Daily, always-on and reminder notifications; when the app may not post notifications, a way to the system setting. */
class NotificationsGroupBlock(
    private val context: Context,
    private val viewModel: SettingsViewModel,
    private val status: SettingsStateHolder,
    private val state: SettingsStateHolder,
    private val language: String,
    private val kind: Int,
) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) { Content() }
        return Unit
    }

    @Composable
    private fun Content() = Group(stringResource(R.string.notifications)) {
        val s = settingsOf(state)
        SwitchRow(R.string.channel_daily, s.dailyNotification) { viewModel.setNotifications(it, s.alwaysOnNotification, s.reminderNotifications) }
        SwitchRow(R.string.channel_always_on, s.alwaysOnNotification) { viewModel.setNotifications(s.dailyNotification, it, s.reminderNotifications) }
        SwitchRow(R.string.channel_reminders, s.reminderNotifications) { viewModel.setNotifications(s.dailyNotification, s.alwaysOnNotification, it) }
        if (status.getValue() == false) {
            Text(stringResource(R.string.notifications_blocked), Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
        }
    }
}

/** Currency (picked in the sheet), the spending cap switch and, while it is on, the cap amount (edited in the dialog). */
class FinancialGroupBlock(
    private val viewModel: SettingsViewModel,
    private val state: SettingsStateHolder,
    private val language: String,
    private val dialogText: MutableSettingsState,
    private val showDialog: MutableSettingsState,
    private val sheetText: MutableSettingsState,
    private val showSheet: MutableSettingsState,
    private val isPersian: Boolean,
    private val kind: Int,
) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) { Content() }
        return Unit
    }

    @Composable
    private fun Content() = Group(stringResource(R.string.financial_settings)) {
        val s = settingsOf(state)
        val currency = stringResource(if (s.currency == "Rial") R.string.rial else R.string.toman)
        ButtonRow(stringResource(R.string.currency) + ": " + currency) {
            (sheetText as MutableState).setValue(s.currency)
            (showSheet as MutableState).setValue(true)
        }
        SwitchRow(R.string.monthly_spending_cap, s.spendingCapEnabled) { viewModel.setSpendingCapEnabled(it) }
        if (s.spendingCapEnabled) {
            val amount = PersianDigits.localizeDigits("%,d".format(java.util.Locale.US, s.spendingCap), if (isPersian) "fa" else "en")
            ButtonRow(stringResource(R.string.spending_cap_label) + " " + amount + " " + currency) {
                (dialogText as MutableState).setValue(if (s.spendingCap == 0L) "" else s.spendingCap.toString())
                (showDialog as MutableState).setValue(true)
            }
        }
    }
}

/** The Hijri date's day offset, -2 to +2. */
class HijriGroupBlock(
    private val viewModel: SettingsViewModel,
    private val language: String,
    private val state: SettingsStateHolder,
    private val kind: Int,
) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) { Content() }
        return Unit
    }

    @Composable
    private fun Content() = Group(stringResource(R.string.hijri_offset)) {
        val offset = settingsOf(state).hijriDayOffset
        Row(Modifier.padding(16.dp)) {
            for (days in -2..2) {
                val label = PersianDigits.localizeDigits(if (days > 0) "+$days" else "$days", language)
                ComposeUtils.ToggleRow(offset == days, onClick { viewModel.setHijriDayOffset(days) }, label, BorderStrokeSpec(1f, true), true,
                    ActiveComposer(currentComposer), 0, 0)
            }
        }
    }
}

/** The bottom sheet: the two currencies; Save stores the chosen one. */
class EditDialogContent(
    private val direction: LayoutDirection,
    private val sheetText: MutableState,
    private val state: SettingsStateHolder,
    private val showSheet: MutableState,
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val language: String,
) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            CompositionLocalProvider(LocalLayoutDirection provides direction) {
                Column(Modifier.padding(24.dp)) {
                    Text(context.getString(R.string.currency), style = MaterialTheme.typography.titleLarge)
                    for (code in listOf("Toman", "Rial")) {
                        Box(Modifier.padding(vertical = 4.dp)) {
                            ComposeUtils.ToggleRow(sheetText.getValue() == code, onClick { sheetText.setValue(code) }, currencyLabel(context, code),
                                PaddingKt.fillMaxWidth(Modifier, 1f), false, ActiveComposer(currentComposer), 0, 0)
                        }
                    }
                    Button({ viewModel.setCurrency(sheetText.getValue() as String); showSheet.setValue(false) }, Modifier.padding(top = 8.dp)) {
                        Text(context.getString(R.string.save))
                    }
                }
            }
        }
        return Unit
    }
}

/** The spending-cap dialog's field: digits only (Persian digits taken as their values). */
class InputDialogContent(
    private val direction: LayoutDirection,
    private val state: SettingsStateHolder,
    private val dialogText: MutableState,
    private val showDialog: MutableState,
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val language: String,
) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            CompositionLocalProvider(LocalLayoutDirection provides direction) {
                val currency = currencyLabel(context, settingsOf(state).currency)
                OutlinedTextField(dialogText.getValue() as String,
                    { text -> dialogText.setValue(text.filter { it.isDigit() }.map { Character.getNumericValue(it).digitToChar() }.joinToString("")) },
                    label = { Text(context.getString(R.string.monthly_spending_cap) + " (" + currency + ")") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
            }
        }
        return Unit
    }
}

/** The spending-cap dialog's Save button. */
class DialogButtons(
    private val context: Context,
    private val language: String,
    private val direction: LayoutDirection,
    private val viewModel: SettingsViewModel,
    private val dialogText: MutableState,
    private val showDialog: MutableState,
    private val kind: Int,
) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            TextButton({
                (dialogText.getValue() as String).toDoubleOrNull()?.let { viewModel.setSpendingCap(it) }
                showDialog.setValue(false)
            }) { Text(context.getString(R.string.save)) }
        }
        return Unit
    }
}

/** Kind 0: the spending-cap dialog's title, 1: its icon, 2: the wait dialog shown while a setting is being saved. */
class DialogText(
    private val context: Context,
    private val language: String,
    private val direction: LayoutDirection,
    private val kind: Int,
) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            CompositionLocalProvider(LocalLayoutDirection provides direction) {
                when (kind) {
                    0 -> Text(context.getString(R.string.monthly_spending_cap))
                    1 -> Icon(Icons.Filled.Edit, null)
                    else -> Surface(shape = RoundedCornerShape(28.dp)) { Text(context.getString(R.string.saving), Modifier.padding(24.dp)) }
                }
            }
        }
        return Unit
    }
}

/** Each time the screen resumes, the view model reads again whether the app may post notifications. */
class SettingsEffect(private val owner: LifecycleOwner, private val kind: Int, private val viewModel: SettingsViewModel) : ScrollAction {
    override fun invoke(p1: Any?): Any? {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.refreshStatus() }
        owner.lifecycle.addObserver(observer)
        return (p1 as DisposableEffectScope).onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** The wait dialog's dismiss request: it stays until the save ends. */
class SettingsRowHelper(private val kind: Int) : ComposableFunction {
    override fun invoke(): Any? = Unit
}

/** Closes the sheet (27) or the dialog (28). */
class ToggleCallback(private val state: MutableState, private val kind: Int) : ComposableFunction {
    override fun invoke(): Any? { state.setValue(false); return Unit }
}

/** A form field's or switch's new value into its state. */
class ClickCallback(private val state: MutableState, private val kind: Int) : ScrollAction {
    override fun invoke(p1: Any?): Any? { state.setValue(p1); return Unit }
}

/** Tags 0/1: first day of week, 2/3: weekly day off, 4: theme. */
class LanguageItemLambda(private val viewModel: SettingsViewModel, private val value: Int, private val kind: Int) : ComposableFunction {
    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> viewModel.setFirstDayOfWeek(value)
            2, 3 -> viewModel.setWeekendDay(value)
            else -> viewModel.setTheme(value)
        }
        return Unit
    }
}

/** The official (6), financial (7), cultural (8) and global (9) events switches. */
class LanguageToggleLambda(private val viewModel: SettingsViewModel, private val kind: Int) : ScrollAction {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6 -> viewModel.toggleOfficialEvents()
            7 -> viewModel.toggleFinancialEvents()
            8 -> viewModel.toggleCulturalEvents()
            else -> viewModel.toggleGlobalEvents()
        }
        return Unit
    }
}

/** Persian (0) or English (1). */
class LanguageOptionLambda(private val viewModel: SettingsViewModel, private val kind: Int) : ComposableFunction {
    override fun invoke(): Any? { viewModel.setLanguage(if (kind == 0) "fa" else "en"); return Unit }
}

// ---- contents of ComposeUtils' rows ----

/** ToggleRow's label, centred, in the surface's content colour. */
class ToggleBody(private val kind: Int, private val label: String, private val compact: Boolean, private val selected: Boolean) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            Box(Modifier.fillMaxSize().padding(horizontal = 4.dp), contentAlignment = Alignment.Center) {
                Text(label, style = if (compact) MaterialTheme.typography.labelMedium else MaterialTheme.typography.labelLarge,
                    fontWeight = if (selected) FontWeight.Bold else null, maxLines = 1)
            }
        }
        return Unit
    }
}

/** InfoHeader's card: its content in a column. */
class CardContent(private val content: ComposableLambda?, private val kind: Int) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            Column(Modifier.padding(vertical = 8.dp)) { content?.invoke(ContentScopes(this), currentComposer, 0) }
        }
        return Unit
    }
}

/** A text (LabelChip's headline, a form field's label). */
class TextContent(private val text: String, private val kind: Int, private val flags: Byte) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) { Text(text) }
        return Unit
    }
}

/** LabelChip's trailing switch. */
class LabelBody(private val checked: Boolean, private val onChange: ScrollAction, private val kind: Int) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) { Switch(checked, { onChange.invoke(it) }) }
        return Unit
    }
}

// ---- restart lambdas: recomposition calls the composable again with its arguments ----

class InfoHeaderUpdate(private val changed: Int, private val kind: Int, private val content: ComposableLambda?, private val title: String) : BinaryFunction {
    override fun invoke(composer: Any?, c: Any?): Any? = ComposeUtils.InfoHeader(title, content, composer as ComposerScope, changed or 1)
}

class LabelChipUpdate(private val label: String, private val selected: Boolean, private val onClick: ScrollAction, private val changed: Int,
    private val kind: Int) : BinaryFunction {
    override fun invoke(composer: Any?, c: Any?): Any? = ComposeUtils.LabelChip(label, selected, onClick, composer as ComposerScope, changed or 1)
}

class SettingsRouteUpdate(private val bottomPadding: Float, private val viewModel: SettingsViewModel?, private val changed: Int, private val kind: Int) :
    BinaryFunction {
    override fun invoke(composer: Any?, c: Any?): Any? = ComposeUtils.SettingsRoute(bottomPadding, viewModel, composer as ComposerScope, changed or 1)
}

/** ToggleRow's restart lambda; with the other constructor, the reminder form's time picker (ReminderTimePicker). */
class TimeHolderBinding private constructor(private val args: Array<Any?>, private val picker: Boolean) : BinaryFunction {
    constructor(selected: Boolean, onClick: ComposableFunction, label: String, modifier: ModifierChain, compact: Boolean, changed: Int, defaults: Int) :
        this(arrayOf(selected, onClick, label, modifier, compact, changed, defaults), false)
    constructor(is24Hour: Boolean, hour: Int, onHour: ScrollAction, minute: Int, onMinute: ScrollAction, isAm: Boolean, onAm: ScrollAction) :
        this(arrayOf(is24Hour, hour, onHour, minute, onMinute, isAm, onAm), true)

    override fun invoke(composer: Any?, c: Any?): Any? {
        if (picker) return runComposable(composer as ComposerCore) {
            ReminderTimePicker(args[0] as Boolean, args[1] as Int, args[2] as ScrollAction, args[3] as Int, args[4] as ScrollAction,
                args[5] as Boolean, args[6] as ScrollAction)
        }
        return ComposeUtils.ToggleRow(args[0] as Boolean, args[1] as ComposableFunction, args[2] as String, args[3] as ModifierChain, args[4] as Boolean,
            composer as ComposerScope, (args[5] as Int) or 1, args[6] as Int)
    }
}

class ChequeSectionUpdate(
    private val title: String, private val onTitle: ScrollAction, private val payee: String, private val onPayee: ScrollAction,
    private val bankName: String, private val onBankName: ScrollAction, private val serial: String, private val onSerial: ScrollAction,
    private val amount: String, private val onAmount: ScrollAction, private val note: String, private val onNote: ScrollAction,
    private val currency: String, private val focus: FocusRequester, private val showErrors: Boolean, private val changed: Int, private val changed1: Int,
) : BinaryFunction {
    override fun invoke(composer: Any?, c: Any?): Any? = ComposeUtils.ChequeSection(title, onTitle, payee, onPayee, bankName, onBankName, serial,
        onSerial, amount, onAmount, note, onNote, currency, focus, showErrors, composer as ComposerScope, changed or 1, changed1)
}

class ReminderTimeSectionUpdate(
    private val title: String, private val onTitle: ScrollAction, private val hour: Int, private val onHour: ScrollAction, private val minute: Int,
    private val onMinute: ScrollAction, private val isAm: Boolean, private val onAm: ScrollAction, private val is24Hour: Boolean,
    private val focus: FocusRequester, private val showErrors: Boolean, private val changed: Int,
) : BinaryFunction {
    override fun invoke(composer: Any?, c: Any?): Any? = ComposeUtils.ReminderTimeSection(title, onTitle, hour, onHour, minute, onMinute, isAm, onAm,
        is24Hour, focus, showErrors, composer as ComposerScope, changed or 1)
}

class InstallmentSectionUpdate(
    private val title: String, private val onTitle: ScrollAction, private val amount: String, private val onAmount: ScrollAction,
    private val count: String, private val onCount: ScrollAction, private val interval: String, private val onInterval: ScrollAction,
    private val currency: String, private val focus: FocusRequester, private val showErrors: Boolean, private val changed: Int,
) : BinaryFunction {
    override fun invoke(composer: Any?, c: Any?): Any? = ComposeUtils.InstallmentSection(title, onTitle, amount, onAmount, count, onCount, interval,
        onInterval, currency, focus, showErrors, composer as ComposerScope, changed or 1)
}

class TransactionDetailsUpdate(
    private val onDismiss: ComposableFunction, private val onSave: ScrollAction, private val onDelete: ComposableFunction?,
    private val entry: Reminder?, private val currency: String?, private val changed: Int, private val kind: Int,
) : BinaryFunction {
    override fun invoke(composer: Any?, c: Any?): Any? =
        ComposeUtils.TransactionDetails(onDismiss, onSave, onDelete, entry, currency, composer as ComposerScope, changed or 1)
}
