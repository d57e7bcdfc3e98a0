// Stands for kotlin.Unit and kotlin.jvm.functions.Function2 under the decompiled names that the widgets' compiled-form
// content blocks use (unnamed.ComposableSingletons$AgendaWidgetKt, ComposableSingletons$FinancialWidgetsKt): UnitValue is the
// value their bodies return, Function2 the type of a (composer, changed) block (ContentBlock is one).
package unnamed

object UnitValue

interface Function2 : (Any?, Any?) -> Any?
