package unnamed

import android.content.Context
import kotlinx.serialization.json.Json

/** Minimal shape for TaskDispatcher case 9 (holidays from assets/holidays.json); the calendar-data work owns the full class. */
class HolidayRepository(@JvmField val context: Context) {
    @JvmField val lazyHolder: Json = Json { ignoreUnknownKeys = true }
}
