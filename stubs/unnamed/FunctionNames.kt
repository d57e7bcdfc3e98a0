// Stands for kotlin.jvm.functions.Function0..2 under the decompiled names: interfaces over the real function types, so one
// object passes every cast (ScrollAction extends Modifiers because TaggedLambda is handed where Modifiers is read).
package unnamed

interface Callback : () -> Any?
interface ComposableFunction : () -> Any? {
    // Calendar tab: CalendarActionTask implements it as execute().
    fun execute(): Any? = submit()
    override fun invoke(): Any? = execute()
    // reminder form: ChequeInstallmentSubmitter implements it as submit().
    fun submit(): Any? = invoke()
}
interface Modifiers : (Any?) -> Any?
interface ScrollAction : Modifiers
interface BinaryFunction : (Any?, Any?) -> Any?
interface ComposableContent : (Any?, Any?) -> Any?
// The widget previews' names: Function2 (a ContentBlock's getter type), 3-argument composable lambdas, the restart lambda, LazyColumn's
// content (a ScrollAction, as the settings screen's list content is) and the progress lambda.
interface Function2 : BinaryFunction
interface ScreenContentFunction : (Any?, Any?, Any?) -> Any?
interface ComposableFunction3 : (Any?, Any?, Any?) -> Any?
interface ContentFunction2 : (Any?, Any?) -> Any?
interface SubmitHandler : ScrollAction
interface ProgressSupplier : () -> Any?
// Calendar tab (ListItemRenderer): Function4 under its decompiled name.
interface ItemContentFunction : (Any?, Any?, Any?, Any?) -> Any?
