// Stand-ins for app code of the ContentLambda/TaggedLambda/CalendarActionTask cases that nothing reaches (pickers, sheets, the
// calendar view model's coroutine of kind 14): constructors and members called only.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

interface PanelState
interface PickerState
interface TaskScope
interface ItemModel
interface ItemStyle
interface ImageAsset
interface ContentSlot { fun show(onClick: Callback?, composer: Any?, changed: Int) }
class ActionLambda(val kind: Int, val context: Context?, val text: String?) : Callback { override fun invoke(): Any? = null }
class InnerContentLambda(val state: PanelState?, val kind: Int, val label: String?) : BinaryFunction { override fun invoke(c: Any?, f: Any?): Any? = null }
class ValueUpdateLambda(val state: MutableState<*>?, val kind: Int) : Modifiers { override fun invoke(v: Any?): Any? = null }
class ValueActionLambda(val state: MutableState<*>?, val kind: Int) : Callback { override fun invoke(): Any? = null }
class SheetLambda(val picker: PickerState?, val scope: TaskScope?, val callback: Callback?, val kind: Int) : Modifiers { override fun invoke(v: Any?): Any? = null }
class SheetActionLambda(val picker: PickerState?, val callback: Callback?, val scope: TaskScope?, val kind: Int) : Callback { override fun invoke(): Any? = null }
// The calendar view model's coroutine of kind 14 that CalendarActionTask case 0 launches: its body is not in the first commit and
// no control of the calendar screen starts it.
class ViewModelContinuation(val kind: Int, val completion: Any?, val viewModel: CalendarViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
