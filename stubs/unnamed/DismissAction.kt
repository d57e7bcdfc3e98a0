// Stands for merged lambda ej1 kind 15, the dismiss action a library composable puts in its semantics (body not in the repo):
// it reports the action as handled.
package unnamed

class DismissAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
