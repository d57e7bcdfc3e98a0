// Stand-ins for app code other issues write (calendar day header, event lines, pickers, form rows) that
// ContentLambda/TaggedLambda cases not yet reached construct: constructors and members called only. Each goes when the
// issue that reaches its case brings the real class.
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
open class DayDetails { @JvmField var marked = false; @JvmField var secondaryDate: String? = null }
open class EventInfo { @JvmField var highlighted = false }
object DateViews {
    @JvmStatic fun label(text: String?, color: Long, composer: Any?, changed: Int) {}
    @JvmStatic fun item(event: EventInfo?, text: String?, onClick: Callback?, modifier: Modifier?, composer: Any?, changed: Int) {}
}
// Transaction categories (the transaction form's issue): CalendarViewModel.toggleFilter reads their ids only.
class Category(@JvmField val id: Int) {
    // The calendar's money rows (WidgetPreviewLambda branch 0) show its name
    @JvmField val nameRes: Int = 0
}
object TransactionCategories {
    @JvmStatic fun incomeCategories(): ArrayList<Category> = ArrayList()
    @JvmStatic fun expenseCategories(): ArrayList<Category> = ArrayList()
}
