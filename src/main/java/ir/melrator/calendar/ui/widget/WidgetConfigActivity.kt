/*
 * Configuration screen the launcher opens when a widget is placed: it reads the widget id from the
 * intent, loads the app's language and dark-mode settings, then shows WidgetConfigScreen in that
 * language, layout direction and theme. The activity result tells the host whether to keep the
 * widget. It is canceled by default and becomes RESULT_OK with the id only when the screen calls
 * back into saveAndFinish.
 */
package ir.melrator.calendar.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.flow.first
import unnamed.AppTheme
import unnamed.SettingsRepository
import java.util.Locale

class WidgetConfigActivity : ComponentActivity() {
    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries one; onCreate finishes early
     * in that case.
     */
    private var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that leaving by back press or through the early finish below reports a
        // cancel, and the host drops the widget.
        setResult(RESULT_CANCELED)

        intent.extras?.let { extras ->
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        setContent {
            val context = LocalContext.current
            // Defaults used only until the LaunchedEffect finishes; nothing is drawn before then
            // because of the isLoaded check.
            var appLanguage by remember { mutableStateOf("fa") }
            var appDarkMode by remember { mutableIntStateOf(0) }
            var isLoaded by remember { mutableStateOf(false) }

            // زبان و تم اصلی برنامه رو لود می‌کنیم
            LaunchedEffect(Unit) {
                // first() takes a single snapshot, so later settings changes are not picked up
                // while this screen is open.
                val settings = SettingsRepository(context).appSettings.first()
                appLanguage = settings.language
                appDarkMode = settings.darkMode
                isLoaded = true
            }

            if (isLoaded) {
                val locale = Locale(appLanguage)
                try {
                    Locale.setDefault(locale)
                } catch (_: Exception) {}
                val config = context.resources.configuration
                config.setLocale(locale)
                @Suppress("DEPRECATION")
                config.setLayoutDirection(locale)
                val localizedContext = context.createConfigurationContext(config)
                // Only fa switches to right-to-left; every other language code lays out
                // left-to-right.
                val layoutDirection =
                    if (appLanguage == "fa") LayoutDirection.Rtl else LayoutDirection.Ltr

                // darkMode 1 forces light, 2 forces dark, and any other value, such as the default
                // 0, follows the system.
                val isDarkTheme = when (appDarkMode) {
                    1 -> false
                    2 -> true
                    else -> isSystemInDarkTheme()
                }

                // Overriding LocalContext lets resources read inside the screen resolve in the
                // chosen language.
                CompositionLocalProvider(
                    LocalContext provides localizedContext,
                    LocalLayoutDirection provides layoutDirection
                ) {
                    AppTheme(isDarkTheme) {
                        Surface(
                            modifier = Modifier.fillMaxSize(),
                            color = MaterialTheme.colorScheme.background
                        ) {
                            WidgetConfigScreen(appWidgetId) { saveAndFinish() }
                        }
                    }
                }
            }
        }
    }

    private fun saveAndFinish() {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(RESULT_OK, resultValue)
        finish()
    }
}
