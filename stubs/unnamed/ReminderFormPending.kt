// Stand-ins for the reminder form's own lambdas that ComposeUtils.TransactionDetails builds and issue 9 writes: the type
// and option selectors, the save/delete bar (TransactionBody), the focus effect, the field setters, and the reminder's
// fields under the names the form reads (TransactionEntry). Constructors and members called only, until that issue lands.
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

class TypeSelector(val type: MutableState, val showErrors: MutableState, val kind: Int) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
class OptionSelector(val state: MutableState, val kind: Int) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
class TransactionBody(
    val entry: TransactionEntry?, val type: MutableState, val title: MutableState, val payee: MutableState, val installmentAmount: MutableState,
    val onDelete: ComposableFunction?, val is24Hour: Boolean, val onSave: ScrollAction, val hour: TimeHolder, val isAm: MutableState,
    val minute: TimeHolder, val bankName: MutableState, val serial: MutableState, val amount: MutableState, val note: MutableState,
    val count: MutableState, val interval: MutableState, val notify: MutableState, val notifyBefore: MutableState, val repeat: MutableState,
    val showErrors: MutableState,
) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
/** The form's LaunchedEffect body (scope, continuation). */
class FocusEffect(val focus: FocusRequester, val keyboard: SoftwareKeyboardController?, val completion: Any?, val kind: Int) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
class ClickHandler(val state: MutableState, val showErrors: MutableState, val kind: Int) : ScrollAction {
    override fun invoke(p1: Any?): Any? { state.setValue(p1); return Unit }
}
class ClickHandlerTime(val state: TimeHolder, val kind: Int) : ScrollAction {
    override fun invoke(p1: Any?): Any? { (state as IntStateImpl).setIntValue(p1 as Int); return Unit }
}

val TransactionEntry.payee: String? get() = payerPayeeName
val TransactionEntry.serialNumber: String? get() = sayadNumber
val TransactionEntry.note: String? get() = chequeNumber
val TransactionEntry.installmentAmount: Long? get() = monthlyAmount
val TransactionEntry.installmentCount: Int? get() = totalMonths
val TransactionEntry.installmentInterval: Int? get() = currentMonth
val TransactionEntry.notify: Boolean get() = notificationsEnabled
val TransactionEntry.notifyBefore: Boolean get() = useAlarm
val TransactionEntry.repeat: String get() = repeatType
