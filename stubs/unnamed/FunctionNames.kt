// Stands for kotlin.jvm.functions.Function0..2 under the decompiled names: interfaces over the real function types, so one
// object passes every cast (ScrollAction extends Modifiers because TaggedLambda is handed where Modifiers is read).
package unnamed

interface Callback : () -> Any?
interface ComposableFunction : () -> Any? {
    // Calendar tab: CalendarActionTask implements it as execute().
    fun execute(): Any? = invoke()
    override fun invoke(): Any? = execute()
}
interface Modifiers : (Any?) -> Any?
interface ScrollAction : Modifiers
interface BinaryFunction : (Any?, Any?) -> Any?
interface ComposableContent : (Any?, Any?) -> Any?
// Calendar tab (UpdateCallback, ListItemRenderer): Function2 and Function4 under their other decompiled names.
interface Function2 : (Any?, Any?) -> Any?
interface ItemContentFunction : (Any?, Any?, Any?, Any?) -> Any?
