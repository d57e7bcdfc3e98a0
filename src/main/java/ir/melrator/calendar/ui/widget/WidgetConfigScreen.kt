package ir.melrator.calendar.ui.widget

import android.appwidget.AppWidgetManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import ir.melrator.calendar.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ActiveComposer
import unnamed.SettingsRepository
import unnamed.SettingsState
import unnamed.callBridge

/**
 * The settings of one placed widget: a live preview of its kind (the provider's class name) in the app's language and theme, its
 * background transparency and its text colour on a transparent background. Save stores both in the widget's Glance state (the keys
 * BaseWidget reads), updates the widget and then calls [onSave].
 */
@Composable
fun WidgetConfigScreen(appWidgetId: Int, onSave: () -> Unit) {
    val context = LocalContext.current
    // The widget host's records are reached through the application (the screen's context is a localized copy).
    val app = context.applicationContext
    val scope = rememberCoroutineScope()
    val provider = remember(appWidgetId) { AppWidgetManager.getInstance(app).getAppWidgetInfo(appWidgetId).provider.className }
    val glanceId = remember(appWidgetId) { GlanceAppWidgetManager(app).getGlanceIdBy(appWidgetId) }
    var settings by remember { mutableStateOf<SettingsState?>(null) }
    var transparency by remember { mutableIntStateOf(0) }
    var fontColor by remember { mutableIntStateOf(2) }
    LaunchedEffect(appWidgetId) {
        val state = getAppWidgetState(app, PreferencesGlanceStateDefinition, glanceId)
        state[WidgetConstants.INSTANCE.getPREF_WIDGET_TRANSPARENCY()]?.let { transparency = it }
        state[WidgetConstants.INSTANCE.getPREF_WIDGET_FONT_COLOR()]?.let { fontColor = it }
        settings = SettingsRepository(app).appSettings.first()
    }
    val appSettings = settings ?: return
    val blocks = `ComposableSingletons$WidgetConfigActivityKt`.INSTANCE
    Scaffold(topBar = { callBridge(blocks.`getLambda$935865023$app`()) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The preview's second argument is the transparency and its fifth the theme: its PreviewWidgetSettings and its text
            // colours take them so, as BaseWidget does.
            WidgetPreviewComposableKt.WidgetLivePreview(provider, transparency, fontColor, appSettings.language, if (appSettings.theme == 2) 2 else 1,
                ActiveComposer(currentComposer), 0)
            Options(stringResource(R.string.widget_transparency), listOf(R.string.transparency_opaque to 0, R.string.transparency_semi to 1,
                R.string.transparency_clear to 2), transparency) { transparency = it }
            Options(stringResource(R.string.widget_font_color), listOf(R.string.font_color_black to 1, R.string.font_color_white to 2), fontColor) {
                fontColor = it
            }
            Button(onClick = {
                scope.launch {
                    updateAppWidgetState(app, glanceId) {
                        it[WidgetConstants.INSTANCE.getPREF_WIDGET_TRANSPARENCY()] = transparency
                        it[WidgetConstants.INSTANCE.getPREF_WIDGET_FONT_COLOR()] = fontColor
                    }
                    (Class.forName(provider).getDeclaredConstructor().newInstance() as GlanceAppWidgetReceiver).glanceAppWidget.update(app, glanceId)
                    onSave()
                }
            }, Modifier.fillMaxWidth()) {
                blocks.`getLambda$443000875$app`().invoke(this, ActiveComposer(currentComposer), 0)
            }
        }
    }
}

/** A titled row of choices, the current one selected. */
@Composable
private fun Options(title: String, choices: List<Pair<Int, Int>>, selected: Int, onSelect: (Int) -> Unit) {
    Text(title)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((label, value) in choices) FilterChip(selected = selected == value, onClick = { onSelect(value) }, label = { Text(stringResource(label)) })
    }
}
