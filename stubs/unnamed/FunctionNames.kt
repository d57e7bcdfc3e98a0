// Stands for kotlin.jvm.functions.Function0..2 under the decompiled names: interfaces over the real function types, so one
// object passes every cast (ScrollAction extends Modifiers because TaggedLambda is handed where Modifiers is read).
package unnamed

interface Callback : () -> Any?
interface ComposableFunction : () -> Any?
interface Modifiers : (Any?) -> Any?
interface ScrollAction : Modifiers
interface BinaryFunction : (Any?, Any?) -> Any?
interface ComposableContent : (Any?, Any?) -> Any?
