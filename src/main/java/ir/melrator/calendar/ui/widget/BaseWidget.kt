package ir.melrator.calendar.ui.widget

import android.content.Context
import androidx.compose.runtime.Composable
import unnamed.ActionModifier
import unnamed.AppWidgetId
import unnamed.Box
import unnamed.ClickAction
import unnamed.Color
import unnamed.Column
import unnamed.ColumnScope
import unnamed.ContextEntryPoints
import unnamed.GlanceAppWidget
import unnamed.GlanceId
import unnamed.GlanceModifier
import unnamed.GlanceState
import unnamed.PaddingModifier
import unnamed.Preferences
import unnamed.PreferencesGlanceStateDefinition
import unnamed.SettingsEntryPoint
import unnamed.SettingsMapFlow
import unnamed.SolarMath
import unnamed.cornerRadius
import unnamed.createUniqueRemoteUiName
import unnamed.fillMaxSize
import unnamed.first
import unnamed.mutableActionParametersOf
import unnamed.paddingDimension

abstract class BaseWidget : GlanceAppWidget() {

    /**
     * index is the transparency used when the widget has no stored value. With no glanceId, only
     * the app settings and these defaults apply.
     */
    suspend fun getWidgetSettings(
        context: Context,
        glanceId: GlanceId? = null,
        index: Int = 0
    ): WidgetSettings {
        val settingsFlow = (ContextEntryPoints.get(context) as SettingsEntryPoint).repository.settingsFlow()
        val appSettings = SettingsMapFlow(settingsFlow, 3).first()

        var tNum = index
        // Any theme other than 2 is treated as 1.
        val theme = if (appSettings.theme == 2) 2 else 1
        val lang = appSettings.language

        var preferences: Preferences? = null
        if (glanceId != null) {
            // Widget state that cannot be read falls back to the defaults below
            try {
                require(glanceId is AppWidgetId) { "The glance ID is not the one of an App Widget" }
                preferences = GlanceState.getValue(context, PreferencesGlanceStateDefinition, createUniqueRemoteUiName(glanceId.appWidgetId)) as Preferences?
            } catch (e: Exception) {
            }
        }
        if (preferences != null) {
            (preferences.get(WidgetConstants.PREF_WIDGET_TRANSPARENCY) as Int?)?.let { tNum = it }
        }
        // The font color defaults to 2, which gives white text on a transparent background. Only 1
        // gives black.
        val cNum = preferences?.get(WidgetConstants.PREF_WIDGET_FONT_COLOR) as Int? ?: 2

        // Only transparency 2 counts as transparent. Then the font color decides the text color;
        // otherwise the theme does.
        val isTrans = tNum == 2
        val contentColor = if (isTrans) {
            if (cNum == 1) Color.Black else Color.White
        } else {
            if (theme == 2) Color.White else Color.Black
        }

        // On a transparent background the secondary color is the text color at 70% alpha;
        // otherwise it is gray.
        return WidgetSettings(lang, theme, tNum, appSettings.showGregorian, appSettings.showHijri, contentColor, if (isTrans) Color.withAlpha(0.7f, contentColor) else Color.Gray)
    }

    object WidgetStyles {
        val BrandColor = SolarMath.colorOf(4280391411L)
        val HolidayColor = Color.Red
        val SuccessColor = SolarMath.colorOf(4278241363L)
        val WarningColor = SolarMath.colorOf(4294951175L)
        val ErrorColor = SolarMath.colorOf(4294922834L)
        
        fun getContentColor(theme: Int, isTransparent: Boolean) = if (isTransparent) Color.White else if (theme == 2) Color.White else SolarMath.colorOf(4279901214L)
        fun getSecondaryColor(isTransparent: Boolean) = if (isTransparent) Color.withAlpha(0.7f, Color.White) else Color.Gray
    }

    @Composable
    fun WidgetBackground(theme: Int, transparency: Int, modifier: GlanceModifier = GlanceModifier, contentPadding: Float = 12f, content: @Composable ColumnScope.() -> Unit) {
        // Transparency 1 keeps 65% of the background, 2 clears it fully, and any other value
        // leaves it opaque.
        val alpha = when(transparency) { 1 -> 0.65f; 2 -> 0.0f; else -> 1.0f }
        val base = when(theme) { 1 -> Color.White; 2 -> SolarMath.colorOf(4279901214L); else -> Color.White }
        val targetBg = Color.withAlpha(alpha, base)
        val backgroundModifier = SolarMath.background(modifier.fillMaxSize(), targetBg).cornerRadius(24.0f)
        val clickAction = ClickAction(mutableActionParametersOf())
        Box(backgroundModifier.then(ActionModifier(clickAction))) {
            val padding = paddingDimension(contentPadding)
            // Vertical and horizontal alignment codes
            Column(GlanceModifier.fillMaxSize().then(PaddingModifier(padding, padding, padding, padding)), 1, 1, content)
        }
    }

    data class WidgetSettings(val language: String, val theme: Int, val transparency: Int, val showGregorian: Boolean, val showHijri: Boolean, val contentColor: Color, val secondaryColor: Color)

    /**
     * This is the same definition getWidgetSettings reads, so the stored font color and
     * transparency are found there.
     */
    private val stateDefinition = PreferencesGlanceStateDefinition
    override fun getStateDefinition() = stateDefinition
}
