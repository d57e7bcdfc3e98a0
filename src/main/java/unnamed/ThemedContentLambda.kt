/*
 * Builds the app's root UI when invoked as a two-argument function. Content takes the language
 * from the settings state, defaulting to "fa" until a state exists, and uses it for the layout
 * direction, a composition local and the calendar and pro-tools screens. Inside AppTheme, the
 * current back-stack route feeds the bottom bar. The activity's pending intent both triggers
 * navigation and is passed to CalendarScreen. The controller's navController must be the one the
 * NavHost uses, since both the bottom bar and the intent handling navigate through it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import ir.melrator.calendar.MainActivity

/** The themed root under ContentLambda case 3: Material colours (dark or light), right to left for "fa", a Scaffold whose
 *  bottom bar is ContentLambda case 4 (tab taps: TaggedLambda case 18) and a NavHost with the four routes. An OPEN_DATE
 *  intent in the activity's intentState shows the calendar route. */
class ThemedContentLambda(
    private val darkTheme: Boolean,
    private val controller: ScreenController,
    private val activity: MainActivity,
    private val settingsState: State<*>,
    private val kind: Int,
) : BinaryFunction {
    /**
     * The changed argument is ignored. A composer that is not a ComposerCore makes the cast throw
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) { Content() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // The state is null before the first settings load, and a null languageCode also falls
        // back to "fa".
        val language = (settingsState.value as SettingsUiState?)?.languageCode ?: "fa"
        // Only the exact code "fa" gives right to left; "en" or any other value gives left to
        // right.
        val direction = if (language == "fa") LayoutDirection.Rtl else LayoutDirection.Ltr
        CompositionLocalProvider(LocalLayoutDirection provides direction, ThemeLocals.language provides language) {
            AppTheme(darkTheme) {
                val navController = controller.navController
                val entry by navController.currentBackStackEntryAsState()
                // Before the graph has an entry the route falls back to "calendar", which matches
                // the start destination.
                val route = entry?.destination?.route ?: "calendar"
                val pending = activity.intentState.value
                // The effect restarts only when the pending value changes, so the same intent does
                // not navigate twice. A non-Pair value or a different action does nothing.
                LaunchedEffect(pending) {
                    if ((pending as? Pair<*, *>)?.first == "ir.melrator.calendar.OPEN_DATE") navController.navigate("calendar", RouteOptions(navController, 0))
                }
                val state = controller.navigationState
                // The lambda is rebuilt on each recomposition, capturing the current route and
                // navigation state for the bottom bar.
                val bottomBar = ComposableLambdas.composableLambda(-1092475393,
                    ContentLambda(route, state, TaggedLambda(navController, 18, state.reselected), ReselectAction(state), 4),
                    ActiveComposer(currentComposer))
                // The Scaffold's padding is applied to the NavHost so screens are not drawn under
                // the bottom bar.
                Scaffold(bottomBar = bottomBar as @Composable () -> Unit) { padding ->
                    NavHost(navController, startDestination = "calendar", modifier = Modifier.padding(padding)) {
                        // The about tab has no screen in the code.
                        composable("calendar") { CalendarScreen(language, pending) }
                        composable(ProToolsTier.PRO_TOOLS.route) { ProToolsScreen(language) }
                        composable("about_us") { Box(Modifier.fillMaxSize()) }
                        composable("settings") { ComposeUtils.SettingsRoute(0f, null, ActiveComposer(currentComposer), 0) }
                    }
                }
            }
        }
    }
}
