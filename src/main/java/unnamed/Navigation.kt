package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/** Holds the root's NavController and the bottom navigation's state. */
class ScreenController(@JvmField val navController: NavHostController, @JvmField val navigationState: NavigationState)

/** The bottom navigation's state: [reselected] is set when the shown tab is tapped again and cleared when another tab is chosen. */
class NavigationState {
    @JvmField val reselected = mutableStateOf(false)
}

/** The shown tab tapped again: asks its screen to go back to its start. */
class ReselectAction(private val navigationState: NavigationState) : Modifiers {
    override fun invoke(index: Any?): Any? {
        navigationState.reselected.value = true
        return Unit
    }
}

/** Options of a tab switch: back to the start destination saving its state, one copy of the route on top, its state restored. */
class RouteOptions(private val navController: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
