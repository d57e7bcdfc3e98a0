/*
 * Lays out the rows of the Agenda widget preview's sample-event list. The LazyColumn's items call
 * gets three function objects: one gives every event a null content type, one maps an index to its
 * item and passes that item to the content-type function, and one draws the row at an index
 * through AgendaPreviewRow. The row object keeps the accent, settings, language flag and context
 * it was built with. All three index into the same events list, and AgendaPreviewRow turns an
 * event into the badge, bar and title of one row.
 */
package ir.melrator.calendar.ui.widget

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.CalendarEvent
import unnamed.ComposerCore
import unnamed.PersianDigits
import unnamed.runComposable

// The compiled `items(events) { … }` of the Agenda preview's LazyColumn: the default content type (none), the content type by
// index, and the row of each sample event.

object `WidgetPreviewComposableKt$AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$1` :
    (Any?) -> Any? {
    /**
     * A null type for every item puts all rows in one content type, so the lazy list may reuse any
     * row's slot for any other row.
     */
    override fun invoke(item: Any?): Any? = null
}

class `WidgetPreviewComposableKt$AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$3`(
    private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    /**
     * The item is looked up before contentType runs, so an index outside items throws here.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

class `WidgetPreviewComposableKt$AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$4`(
    private val items: List<*>, private val accent: Long, private val settings: PreviewWidgetSettings, private val isPersian: Boolean,
    private val context: Context) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The scope and changed arguments are not read. Index must be an Int inside items and composer
     * a ComposerCore, or the casts throw.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) { AgendaPreviewRow(items[index as Int] as CalendarEvent, accent, settings, isPersian, context) }
        return Unit
    }
}

/** One sample event as the Agenda widget lists it: the day and month badge, a bar (red for a holiday) and the title in the language. */
@Composable
private fun AgendaPreviewRow(event: CalendarEvent, accent: Long, settings: PreviewWidgetSettings, isPersian: Boolean, context: Context) {
    // The settings keep colours as packed Long values. toULong keeps the same bits, so Color gets
    // back the packed value it came from; a Long made by Color.Gray.value.toLong() gives
    // Color.Gray again.
    val textColor = Color(settings.contentColor.toULong())
    val accentColor = Color(accent.toULong())
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.width(52.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(PersianDigits.localizeDigits(event.day, settings.language), color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(PersianDigits.monthName(context, event.month), color = accentColor, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
        // A holiday gets a red bar and, below, a red title whatever the accent is. Other events
        // use the accent for the bar and the content colour for the title.
        Box(Modifier.padding(horizontal = 10.dp).width(3.dp).height(24.dp).background(if (event.isHoliday) Color.Red else accentColor))
        // weight(1f) gives the title the width left after the 52 dp badge and the padded bar.
        // maxLines = 1 keeps each row to one line.
        Text(if (isPersian) event.subtitle else event.title, Modifier.weight(1f), color = if (event.isHoliday) Color.Red else textColor,
            fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}
