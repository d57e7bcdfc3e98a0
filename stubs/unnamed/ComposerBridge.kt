// Stands for androidx.compose.runtime's Composer/ComposerImpl and restart scope under the decompiled names (GUIDE section 4):
// one ActiveComposer object wraps the real composer and passes every cast the compiled-form code makes (the class names form
// one chain, the other names are interfaces); each member hands on to the real composer.
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.TypeIntrinsics
import androidx.compose.runtime.Composer as RealComposer

interface Composer
interface ComposerApi
interface ComposerScope
interface UiComposer

/** The slot table's empty marker as the code compares it (Composer.Empty). */
class ComposerEmptyMarker {
    // settings screen: ComposeUtils reads the marker here
    companion object { val empty: ComposerEmptyMarker get() = ComposerConstants.EMPTY }
}
object ComposerConstants {
    @JvmField val EMPTY = ComposerEmptyMarker()
    @JvmField val empty = EMPTY // settings screen
}

open class ComposerCore(@JvmField val real: RealComposer) : Composer, ComposerApi, ComposerScope, UiComposer {
    @JvmField var inserting = false
    @JvmField var compoundKeyHash = 0L

    private fun refresh() { inserting = real.inserting; compoundKeyHash = real.compoundKeyHash.toLong() }
    fun shouldExecute(skip: Int, changed: Boolean): Boolean = real.shouldExecute(changed, skip).also { refresh() }
    fun end(isNode: Boolean) { if (isNode) real.endNode() else real.endReplaceGroup() }
    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    fun startReplaceableGroup(key: Int) = real.startReplaceGroup(key)
    fun startRestartGroup(key: Int): ActiveComposer { real.startRestartGroup(key); refresh(); return this as ActiveComposer }
    fun endRestartGroup(): RestartScope? = real.endRestartGroup()?.let { RestartScope(it) }
    fun skipToGroupEnd() = real.skipToGroupEnd()
    fun getSkipping(): Boolean = real.skipping
    fun startDefaults() = real.startDefaults()
    fun endDefaults() = real.endDefaults()
    fun getDefaultsInvalid(): Boolean = real.defaultsInvalid
    fun changed(value: Any?): Boolean = real.changed(value)
    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    fun changedInt(value: Int): Boolean = real.changed(value)
    fun changedLong(value: Long): Boolean = real.changed(value)
    fun changedFloat(value: Float): Boolean = real.changed(value)
    fun changedBoolean(value: Boolean): Boolean = real.changed(value)
    fun rememberedValue(): Any? = real.rememberedValue().let { if (it === RealComposer.Empty) ComposerConstants.EMPTY else it }
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(if (value === ComposerConstants.EMPTY) RealComposer.Empty else value)
    fun <T> consume(local: CompositionLocal<T>): T = real.consume(local)
    fun currentLocalMap() = CompositionLocalSnapshot(real.currentCompositionLocalMap)
    fun startReusableNode() { real.startReusableNode(); refresh() }
    fun <T> createNode(factory: () -> T) = real.createNode(factory)
    fun useNode() = real.useNode()
    // Widget previews: composition locals under the bridge's names, shouldCompose, keyed replace groups
    fun consume(key: CompositionKey): Any? = key.read(this)
    fun shouldCompose(skip: Int, changed: Boolean): Boolean = shouldExecute(skip, changed)
    fun startGroup(key: Int) = real.startReplaceGroup(key)
    fun endGroup(isNode: Boolean) = end(isNode)
    // settings screen: the current locals under its name and type
    fun currentCompositionLocalMap(): LocalsMap = LocalsMap(real.currentCompositionLocalMap)
}
open class ComposerState(real: RealComposer) : ComposerCore(real)
open class ComposerImpl(real: RealComposer) : ComposerState(real)
open class UiComposerImpl(real: RealComposer) : ComposerImpl(real)
class ActiveComposer(real: RealComposer) : UiComposerImpl(real)

/** The restart scope as compiled Java code types it: the code sets [updateBlock] (a (composer, changed) function). */
open class ComposeScope { @JvmField var updateBlock: ((Any?, Any?) -> Any?)? = null }

/** The real restart scope: recomposition calls [updateBlock] with a new bridge composer. */
class RestartScope(scope: ScopeUpdateScope) : ComposeScope() {
    init {
        scope.updateScope { c, changed -> updateBlock?.invoke(ActiveComposer(c), changed) }
    }
}

/** A decompiled (composer, changed) function as a real composable lambda body: it is called with a bridge composer. */
class BridgeBody(private val block: Any) : (RealComposer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: RealComposer, changed: Int) { (block as (Any?, Any?) -> Any?).invoke(ActiveComposer(c), changed) }
    override fun equals(other: Any?) = other is BridgeBody && other.block == block
    override fun hashCode() = block.hashCode()
}

/** A decompiled (scope, composer, changed) function (a Row, Column or Box content) as a real composable lambda body. */
class ScopedBridgeBody(private val block: Any) : (Any?, RealComposer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, c: RealComposer, changed: Int) { (block as (Any?, Any?, Any?) -> Any?).invoke(scope, ActiveComposer(c), changed) }
    override fun equals(other: Any?) = other is ScopedBridgeBody && other.block == block
    override fun hashCode() = block.hashCode()
}

/** Runs a real composable with the bridge composer's real composer. */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: ComposerCore, body: @Composable () -> Unit) = (body as (RealComposer, Int) -> Unit).invoke(composer.real, 1)

/** rememberComposableLambda(key, true, block) for a decompiled block. */
object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: ComposerCore): ComposableLambda {
        var lambda: ComposableLambda? = null
        val body: Any = if (TypeIntrinsics.isFunctionOfArity(block, 3)) ScopedBridgeBody(block) else BridgeBody(block)
        runComposable(composer) { lambda = rememberComposableLambda(key, true, body) }
        return lambda!!
    }
    // The calendar list rows (WidgetPreviewLambda branch 0) name it so
    @JvmStatic fun remember(key: Int, block: Any, composer: ComposerCore): ComposableLambda = composableLambda(key, block, composer)
    // settings screen (ComposeUtils): the same under its names, Modifier.height(IntrinsicSize), the reminder form's field
    // labels and error lines (the app's ReminderFormLabels)
    @JvmStatic fun create(key: Int, block: Any, composer: ComposerCore): ComposableLambda = composableLambda(key, block, composer)
    @JvmStatic fun heightIntrinsic(modifier: Modifier?, size: androidx.compose.foundation.layout.IntrinsicSize): ModifierChain =
        ModifierValue(modifierOf(modifier).height(size))
    @JvmField val accountTitleLabel: ComposableLambda? = ReminderFormLabels.title
    @JvmField val accountTitleError: ComposableLambda? = ReminderFormLabels.required
    @JvmField val accountPayeeLabel: ComposableLambda? = ReminderFormLabels.bankName
    @JvmField val accountPayeeError: ComposableLambda? = ReminderFormLabels.required
    @JvmField val accountBankLabel: ComposableLambda? = ReminderFormLabels.chequeNumber
    @JvmField val accountSerialLabel: ComposableLambda? = ReminderFormLabels.sayadNumber
    @JvmField val accountNoteLabel: ComposableLambda? = ReminderFormLabels.payee
    @JvmField val installmentTitleLabel: ComposableLambda? = ReminderFormLabels.title
    @JvmField val installmentTitleError: ComposableLambda? = ReminderFormLabels.required
    @JvmField val chequeTitleLabel: ComposableLambda? = ReminderFormLabels.title
    @JvmField val chequeTitleError: ComposableLambda? = ReminderFormLabels.required
    @JvmField val chequeAmountError: ComposableLambda? = ReminderFormLabels.required
    @JvmField val chequeCountLabel: ComposableLambda? = ReminderFormLabels.totalMonths
    @JvmField val chequeIntervalLabel: ComposableLambda? = ReminderFormLabels.currentMonth
}

/** RecomposeScopeImpl's updateChangedFlags: the code passes 1, which it returns unchanged. */
object FlagUtil {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags
    /** The app helper merged into this class: AlwaysOnNotificationService creates the notification channels through it. */
    @JvmStatic fun applyFlags(service: android.app.Service) = TodayNotification.createChannels(service)
    /** Stand-in for the app's item row (ContentLambda case 2), which no job reaches yet. */
    @JvmStatic fun renderItem(onClick: Callback?, modifier: androidx.compose.ui.Modifier?, item: ItemModel?, style: ItemStyle?, composer: Any?, changed: Int) {}
    /** Calendar tab (ComposeLambdaWrapper 0): ListItemDefaults.colors(containerColor). */
    @JvmStatic fun containerColors(container: Long, composer: ComposerCore) = ContainerColors(BadgeHelper.chipColors(container, composer))
    // Library internals (ActionInvoker): updateChangedFlags under its other decompiled name.
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
    /** ListItemDefaults.colors(containerColor) for the calendar list rows (WidgetPreviewLambda branch 0). */
    @JvmStatic fun itemColors(containerColor: Long, composer: ComposerCore): ItemColors = PreviewUi.itemColors(containerColor, composer)
}
