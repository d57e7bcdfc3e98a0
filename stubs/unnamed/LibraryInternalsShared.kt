// Stand-ins named by the library files in unnamed/ that the app's first-commit files name
// too (widget previews, settings, ComposeUtils): kept apart so that their members can be joined in one place. Types and
// the members the library files call only; where a public API does the work, the member hands on to it.
package unnamed

import androidx.glance.unit.ColorProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

/** bundleOf over the decompiled pair type. */
/** Lifecycle's view-model creation: reflection (and a Java class as a KClass, settings screen), the owner's defaults, empty
 *  extras (under both names). The owner interface is the code's own name: the real owners' extras are taken by viewModel() itself. */
object ClassMapping { @JvmStatic fun newInstanceOf(modelClass: Class<*>): ViewModel = modelClass.getDeclaredConstructor().newInstance() as ViewModel
    @JvmStatic fun kotlinClass(c: Class<*>): KClass<*> = c.kotlin }
interface HasDefaultViewModelProviderFactory {
    fun getDefaultViewModelProviderFactory(): Factory
    fun getDefaultViewModelCreationExtras(): CreationExtras
}
object EmptyCreationExtras { @JvmField val b: CreationExtras = CreationExtras.Empty; @JvmField val INSTANCE = b }
/** Element of a coroutine context; its default value (DefaultsProvider). */
/** Glance's ColorProvider under its decompiled name; the fold that prints a combined modifier. */
/** LayoutDirection, and the node state types ScrollingContainerNode hands on unread. */
enum class ThemeSpec { Ltr, Rtl }
interface ScrollState
interface ConstraintsState
/** Compose's slot writer as AppendSlotOp moves its cursors (and ComposeUtils.releaseSlot clears a slot). */
abstract class SlotTable {
    fun dataIndex(group: Int): Int = dataIndex(groups, groupAddress(group))
    @JvmField var insertCount = 0
    @JvmField var currentSlot = 0
    @JvmField var currentSlotEnd = 0
    @JvmField var groups = IntArray(0)
    @JvmField var slots = arrayOfNulls<Any?>(0)
    abstract fun anchorIndex(anchor: SlotAnchor): Int
    abstract fun dataIndex(groups: IntArray, address: Int): Int
    abstract fun groupAddress(index: Int): Int
    abstract fun insertSlots(count: Int, group: Int)
}
/** The composable ActionInvoker restarts (an 8-argument row of an unknown library or app screen; no job reaches it). */
object DateParser {
    @JvmStatic fun repeat(text: String, count: Int) = text.repeat(count)
    // reminder form (ChequeInstallmentSubmitter): toLongOrNull, and toIntOrNull as the compiled code types it (Long)
    @JvmStatic fun parseLongOrNull(text: String): Long? = text.toLongOrNull()
    @JvmStatic fun parseNumberOrNull(text: String): Long? = text.toIntOrNull()?.toLong()
}
/** StateFlow's holder (SlotMarkers.wrap). Calendar tab: CalendarActionTask's `set(null, v)` (StateFlowImpl.updateState) is
 *  `value = v`; CalendarViewModel's MutableStateFlow (CalendarTabLibrary.kt) is the same holder. */
open class WrappedValue(initial: Any) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun set(expected: Any?, value: Any?) { this.value = value }
}
