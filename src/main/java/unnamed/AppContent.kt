package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import ir.melrator.calendar.MainActivity
import ir.melrator.calendar.R
import java.util.Locale

/** The root of MainActivity's UI: theme and language from the settings, the bottom navigation and the four routes. */
class AppContent(private val activity: MainActivity) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AppRoot(activity) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
fun AppRoot(activity: MainActivity, language: String = "fa", themeMode: Int = 0) {
    val dark = when (themeMode) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val configuration = android.content.res.Configuration(activity.resources.configuration)
    configuration.setLocale(Locale(language))
    val context = activity.createConfigurationContext(configuration)
    CompositionLocalProvider(
        LocalContext provides context,
        LocalLayoutDirection provides if (language == "fa") LayoutDirection.Rtl else LayoutDirection.Ltr,
    ) {
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            val navController = rememberNavController()
            val entry by navController.currentBackStackEntryAsState()
            val route = entry?.destination?.route ?: "calendar"
            val pending = activity.intentState.value
            LaunchedEffect(pending) {
                if ((pending as? Pair<*, *>)?.first == "ir.melrator.calendar.OPEN_DATE") navController.navigate("calendar")
            }
            Scaffold(bottomBar = {
                NavigationBar {
                    for ((tab, label) in listOf("calendar" to R.string.nav_calendar, "pro_tools" to R.string.nav_pro_tools,
                        "about_us" to R.string.nav_about_us, "settings" to R.string.nav_settings)) {
                        NavigationBarItem(selected = route == tab, onClick = { navController.navigate(tab) { launchSingleTop = true } },
                            icon = {}, label = { Text(context.getString(label)) })
                    }
                }
            }) { padding ->
                NavHost(navController, startDestination = "calendar", modifier = Modifier.padding(padding)) {
                    composable("calendar") { Box(Modifier.fillMaxSize()) }
                    composable("pro_tools") { Box(Modifier.fillMaxSize()) }
                    composable("about_us") { Box(Modifier.fillMaxSize()) }
                    composable("settings") { Box(Modifier.fillMaxSize()) }
                }
            }
        }
    }
}
