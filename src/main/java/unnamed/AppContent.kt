package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import ir.melrator.calendar.MainActivity
import java.util.Locale

/** The root of MainActivity's UI: the settings state and a context in the settings' language, then ContentLambda case 3
 *  (theme and locals) and ThemedContentLambda (bottom navigation and the four routes). */
class AppContent(private val activity: MainActivity) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AppRoot(activity) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
fun AppRoot(activity: MainActivity) {
    // The settings from the settings DataStore; null until the file is read, so the theme follows the system and the
    // language is "fa" meanwhile.
    val settingsState = remember { mutableStateOf<SettingsUiState?>(null) }
    LaunchedEffect(activity) { SettingsRepository(activity).settingsFlow.collect { settingsState.value = SettingsUiState(it) } }
    val language = settingsState.value?.languageCode ?: "fa"
    val context = remember(language) {
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(Locale(language))
        activity.createConfigurationContext(configuration)
    }
    val navController = rememberNavController()
    val controller = remember(navController) { ScreenController(navController, NavigationState()) }
    ContentLambda(context, settingsState, controller, activity).invoke(ActiveComposer(currentComposer), 0)
}
