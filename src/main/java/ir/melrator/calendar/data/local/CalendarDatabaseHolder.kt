package ir.melrator.calendar.data.local

import android.content.Context
import androidx.room.Room
import unnamed.WidgetRefresh

/** CalendarDatabase's companion: one database per process, in the file "melrator_calendar.db"; its reminder and transaction
 *  writes refresh the widgets. */
class CalendarDatabaseHolder {
    fun getInstance(context: Context): CalendarDatabase =
        CalendarDatabase.instance ?: synchronized(this) {
            CalendarDatabase.instance ?: Room.databaseBuilder(context.applicationContext, CalendarDatabase::class.java, "melrator_calendar.db")
                .build().also { CalendarDatabase.instance = it; WidgetRefresh.watch(context, it) }
        }
}
