package unnamed

import android.content.Context
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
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

/** The bundled occasions, read once from assets/holidays.json; any failure gives the empty list. */
class HolidayRepository(@JvmField val context: Context) {
    @JvmField val lazyHolder: Json = Json { ignoreUnknownKeys = true }

    val holidays: List<Holiday> by lazy {
        try {
            context.assets.open("holidays.json").bufferedReader().use {
                lazyHolder.decodeFromString(ListSerializer(Holiday.serializer()), it.readText())
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
