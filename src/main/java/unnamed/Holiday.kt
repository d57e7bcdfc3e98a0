package unnamed

import android.content.Context
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** One occasion of assets/holidays.json. */
@Serializable
data class Holiday(
    @JvmField val month: Int,
    @JvmField val day: Int,
    @JvmField val title: String,
    @JvmField val titleFa: String,
    @JvmField val type: String,
    val calendar: String = "JALALI",
    val isHoliday: Boolean = true,
    /** The filter category (HOLIDAY_OFFICIAL, _FINANCIAL, _CULTURAL, _GLOBAL); the bundled days off are official. */
    val category: String = "OFFICIAL"
)

/** The bundled occasions, read once from assets/holidays.json by TaskDispatcher 9; any failure gives the empty list. */
class HolidayRepository(@JvmField val context: Context) {
    @JvmField val lazyHolder: Json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    val holidays: List<Holiday> by lazy(TaskDispatcher(9, this) as () -> List<Holiday>)
}
