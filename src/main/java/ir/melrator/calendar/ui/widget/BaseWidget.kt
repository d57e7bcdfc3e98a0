/*
 * Builds the shared base for this app's home-screen widgets. It merges app-wide settings with each
 * widget's own stored Glance preferences into one WidgetSettings value. It also draws a rounded
 * container that opens MainActivity when tapped. A subclass calls getWidgetSettings in
 * provideGlance first, then passes the resulting theme and transparency codes to WidgetBackground.
 * Per-widget state is read through PreferencesGlanceStateDefinition, the same definition exposed
 * as stateDefinition.
 */
package ir.melrator.calendar.ui.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.state.PreferencesGlanceStateDefinition
import ir.melrator.calendar.MainActivity
import kotlinx.coroutines.flow.first
import unnamed.ContextEntryPoints
import unnamed.SettingsEntryPoint
import unnamed.SettingsMapFlow

abstract class BaseWidget : GlanceAppWidget() {

    /**
     * index is the fallback transparency code, and a transparency value stored in the widget's
     * preferences overrides it. Without a glanceId, no widget state is read and index and the
     * default font color are used.
     */
    suspend fun getWidgetSettings(
        context: Context,
        glanceId: GlanceId? = null,
        index: Int = 0
    ): WidgetSettings {
        val settingsFlow = (ContextEntryPoints.get(context) as SettingsEntryPoint).repository.settingsFlow()
        val appSettings = SettingsMapFlow(settingsFlow, 3).first()

        var tNum = index
        // Any theme value other than 2 is treated as 1.
        val theme = if (appSettings.theme == 2) 2 else 1
        val lang = appSettings.language

        var preferences: Preferences? = null
        if (glanceId != null) {
            // Widget state that cannot be read falls back to the defaults below
            try {
                preferences = getAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId)
            } catch (e: Exception) {
            }
        }
        if (preferences != null) {
            (preferences.get(WidgetConstants.INSTANCE.getPREF_WIDGET_TRANSPARENCY()) as Int?)?.let { tNum = it }
        }
        // The font color code defaults to 2 when no preferences or no stored value exist. It only
        // changes the result in transparent mode.
        val cNum = preferences?.get(WidgetConstants.INSTANCE.getPREF_WIDGET_FONT_COLOR()) as Int? ?: 2

        // Example: transparency 2 with font color 1 gives black content and black at 0.7 alpha as
        // secondary. A non-transparent widget with theme 2 gives white content and gray secondary.
        val isTrans = tNum == 2
        val contentColor = if (isTrans) {
            if (cNum == 1) Color.Black else Color.White
        } else {
            if (theme == 2) Color.White else Color.Black
        }

        return WidgetSettings(lang, theme, tNum, appSettings.showGregorian, appSettings.showHijri, contentColor, if (isTrans) contentColor.copy(alpha = 0.7f) else Color.Gray)
    }

    object WidgetStyles {
        val BrandColor = Color(4280391411L)
        val HolidayColor = Color.Red
        val SuccessColor = Color(4278241363L)
        val WarningColor = Color(4294951175L)
        val ErrorColor = Color(4294922834L)
        
        /**
         * Transparent mode always yields white, whatever the theme.
         */
        fun getContentColor(theme: Int, isTransparent: Boolean) = if (isTransparent) Color.White else if (theme == 2) Color.White else Color(4279901214L)
        fun getSecondaryColor(isTransparent: Boolean) = if (isTransparent) Color.White.copy(alpha = 0.7f) else Color.Gray
    }

    @Composable
    fun WidgetBackground(theme: Int, transparency: Int, modifier: GlanceModifier = GlanceModifier, contentPadding: Float = 12f, content: @Composable ColumnScope.() -> Unit) {
        // Transparency code 1 gives a 65% opaque background, 2 a fully clear one, and any other
        // code a fully opaque one. Theme 2 selects the dark base, and every other theme selects
        // white.
        val alpha = when(transparency) { 1 -> 0.65f; 2 -> 0.0f; else -> 1.0f }
        val base = when(theme) { 1 -> Color.White; 2 -> Color(4279901214L); else -> Color.White }
        val targetBg = base.copy(alpha = alpha)
        val backgroundModifier = modifier.fillMaxSize().background(targetBg).cornerRadius(24.dp)
        val clickAction = actionStartActivity<MainActivity>()
        // The whole rounded box is the tap target, so tapping anywhere on the widget launches
        // MainActivity.
        Box(backgroundModifier.clickable(clickAction)) {
            val padding = contentPadding.dp
            // Vertical and horizontal alignment codes
            Column(GlanceModifier.fillMaxSize().padding(padding), Alignment.CenterVertically, Alignment.CenterHorizontally, content)
        }
    }

    data class WidgetSettings(val language: String, val theme: Int, val transparency: Int, val showGregorian: Boolean, val showHijri: Boolean, val contentColor: Color, val secondaryColor: Color)

    override val stateDefinition = PreferencesGlanceStateDefinition
}
