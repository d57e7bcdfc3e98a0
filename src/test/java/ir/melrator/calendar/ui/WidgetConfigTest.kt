/*
 * Starts WidgetConfigActivity for a widget id bound to the TodaySmall receiver, taps its options
 * and checks the preview's text colour, the activity result and the Glance preferences stored for
 * that id. start builds the activity with or without EXTRA_APPWIDGET_ID. colorOf reads a node's
 * colour from the text layout that Compose reports for it. state reads the widget's stored
 * preferences through the GlanceId mapped from the app widget id. The save test also reads the
 * values back through TodaySmallWidget's own settings reader and its redrawn texts.
 */
package ir.melrator.calendar.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.edit
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import ir.melrator.calendar.Screen
import ir.melrator.calendar.ui.widget.TodaySmallWidget
import ir.melrator.calendar.ui.widget.TodaySmallWidgetReceiver
import ir.melrator.calendar.ui.widget.WidgetConfigActivity
import ir.melrator.calendar.ui.widget.WidgetConstants
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PersianDate
import unnamed.PersianDigits
import unnamed.SettingsRepository
import unnamed.settingsDataStore
import java.util.Locale

/** The settings screen a launcher opens for a placed widget: its live preview, save into the widget's state, and cancel. */
@RunWith(RobolectricTestRunner::class)
class WidgetConfigTest {
    /**
     * A getter, so each use returns the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()

    /** The settings DataStore and the default locale (which the screen sets) outlive the test. */
    @After
    fun clear() = runBlocking { context.settingsDataStore.edit { it.clear() }; Locale.setDefault(locale) }

    private fun start(id: Int?): Activity {
        val intent = Intent(context, WidgetConfigActivity::class.java)
        // A null id leaves the extra out entirely, which is the second test's no-widget case.
        if (id != null) intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        // setup runs the activity through create, start and resume, and settle composes the
        // preview before any node is read.
        return Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).setup().get().also { Screen.settle() }
    }

    private fun tap(activity: Activity, text: String) { Screen.tap(activity, text); Screen.settle() }

    private fun colorOf(activity: Activity, text: String): Color {
        val layout = mutableListOf<TextLayoutResult>()
        // Text nodes carry the GetTextLayoutResult action, which fills the list with their layout;
        // its style colour is the colour the preview draws with.
        Screen.find(activity, text).config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout.first().layoutInput.style.color
    }

    private fun state(id: Int) = runBlocking {
        // Glance state is keyed by GlanceId, so the app widget id is mapped to one first.
        getAppWidgetState(context, PreferencesGlanceStateDefinition, GlanceAppWidgetManager(context).getGlanceIdBy(id))
    }

    /** The preview of a TodaySmall widget follows the choices; save stores them where the widget reads them, updates the widget and
     *  answers OK with the widget's id. */
    @Test
    fun saveStoresTheChoicesTheWidgetReadsAndAnswersOk() {
        // English is stored before start, so the screen's labels and digits are in English.
        runBlocking { SettingsRepository(context).setLanguage("en") }
        val id = Screen.addWidget(ComponentName(context, TodaySmallWidgetReceiver::class.java))
        val activity = start(id)
        val today = PersianDate()
        // In English the day number is written in ASCII digits, matching the preview text.
        val day = PersianDigits.localizeDigits(today.day, "en")
        val texts = Screen.nodes(activity).map { Screen.textOf(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Widget settings", "Live preview", PersianDigits.weekdayName(activity, today), day)))
        // Opaque on the light theme: dark text; transparent: the font colour, white unless black is chosen.
        assertEquals(Color.Black, colorOf(activity, day))
        tap(activity, "Transparent")
        assertEquals(Color.White, colorOf(activity, day))
        tap(activity, "Black")
        assertEquals(Color.Black, colorOf(activity, day))

        tap(activity, "Save")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent must carry the same widget id; -1 shows up if the extra is missing.
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val stored = state(id)
        // These stored codes are the ones the widget's reader below turns into transparency 2 and
        // black content.
        assertEquals(2, stored[WidgetConstants.INSTANCE.getPREF_WIDGET_TRANSPARENCY()])
        assertEquals(1, stored[WidgetConstants.INSTANCE.getPREF_WIDGET_FONT_COLOR()])
        val widget = runBlocking { TodaySmallWidget().getWidgetSettings(context, GlanceAppWidgetManager(context).getGlanceIdBy(id)) }
        assertEquals(2, widget.transparency)
        assertEquals(Color.Black, widget.contentColor)
        // The widget was redrawn after Save, so its texts include today's day.
        assertTrue(Screen.widgetTexts(id).contains(day))
    }

    /** Back leaves the widget's state untouched and answers CANCELED; without a widget id the screen answers CANCELED at once. */
    @Test
    fun backOrNoWidgetIdAnswersCanceled() {
        val id = Screen.addWidget(ComponentName(context, TodaySmallWidgetReceiver::class.java))
        val activity = start(id)
        // No language is stored in this test, so the option is found by its Persian label; without
        // Save, the choice changes only the preview.
        tap(activity, "شفاف")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Nothing was written, so the key is absent from the widget's state.
        assertNull(state(id)[WidgetConstants.INSTANCE.getPREF_WIDGET_TRANSPARENCY()])

        val noId = start(null)
        // Without an id, the activity is already finishing once setup returns.
        assertTrue(noId.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noId).resultCode)
    }
}
