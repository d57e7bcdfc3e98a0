/*
 * Tests Jalali and Hijri date conversion, localized names and digits, downloading a year of days
 * with a fallback to bundled data, and how each day's events are merged. Dates are built from
 * Gregorian calendar values at 10:30 through at, and compared as unpadded y/m/d strings through
 * ymd. The repository sits over a proxy DAO whose every call throws, so any DAO use would fail the
 * test. The fetchYear test points ApiClient at a local YearServer through a system property, then
 * stops the server before a second fetch that must come from local data.
 */
package ir.melrator.calendar.data

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Configuration
import java.io.FileNotFoundException
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiClient
import unnamed.CalendarDao
import unnamed.CalendarRepository
import unnamed.EventOptions
import unnamed.HijriDate
import unnamed.HolidayRepository
import unnamed.PersianDate
import unnamed.PersianDigits
import unnamed.YearDay
import unnamed.YearServer

@RunWith(RobolectricTestRunner::class)
class CalendarDataTest {
    /**
     * A getter, so each use reads the current application object.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Calendar months are zero-based, hence m - 1. The fixed 10:30 time and zeroed milliseconds
     * make two calls for the same day give equal millis, which the check after the field edits
     * relies on.
     */
    private fun at(y: Int, m: Int, d: Int) = PersianDate(Calendar.getInstance().apply { set(y, m - 1, d, 10, 30, 0); set(Calendar.MILLISECOND, 0) }.time)
    /**
     * There is no zero padding, e.g. "1404/1/1".
     */
    private fun ymd(p: PersianDate) = "${p.year}/${p.month}/${p.day}"

    // fetchYear only reaches the network and the assets, never the DAO.
    private fun repository() = CalendarRepository(app, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalendarDao::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as CalendarDao)

    @Test
    fun jalaliConversionAcrossYearEndsAndLeapYears() {
        val nowruz = at(2025, 3, 21)
        assertEquals("1404/1/1", ymd(nowruz))
        assertEquals(6, nowruz.dayOfWeek) // Friday
        // The day before 1 Farvardin 1404 is 30 Esfand, because 1403 is a leap year. A year
        // earlier, non-leap 1402 ends on 29 Esfand.
        assertEquals("1403/12/30", ymd(at(2025, 3, 20)))
        assertEquals("1403/1/1", ymd(at(2024, 3, 20)))
        assertEquals("1402/12/29", ymd(at(2024, 3, 19)))
        assertEquals("1403/10/11", ymd(at(2024, 12, 31)))
        assertEquals("1403/10/12", ymd(at(2025, 1, 1)))
        assertEquals(listOf(true, false, false, true, false, true), listOf(1403, 1404, 1402, 1399, 1407, 1408).map { PersianDate.isLeapYear(it) })
        // Setting the fields moves millis and the Gregorian date with them, keeping the time of day.
        nowruz.year = 1403; nowruz.month = 12; nowruz.day = 30
        // Both dates were built at 10:30, so equal millis show that the time of day survived the
        // field edits.
        assertEquals(at(2025, 3, 20).millis, nowruz.millis)
        assertEquals(listOf(2025, 3, 20), listOf(nowruz.gregorianYear, nowruz.gregorianMonth, nowruz.gregorianDay))
        assertEquals("1446/9/20", HijriDate(nowruz, 0).toString())
        // An offset of -1 shifts the Hijri date one day back, from 20 to 19.
        assertEquals("1446/9/19", HijriDate(nowruz, -1).toString())
    }

    @Test
    fun namesAndDigitsInPersianAndEnglish() {
        val date = at(2025, 3, 21)
        // Each configuration context carries one locale, so the name lookups below follow that
        // language.
        val fa = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale("fa")) })
        val en = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale.ENGLISH) })
        assertEquals("جمعه، ۱ فروردین ۱۴۰۴", PersianDigits.dateLine(fa, date, "fa"))
        assertEquals("Friday, Farvardin 1 1404", PersianDigits.dateLine(en, date, "en"))
        assertEquals("اسفند", PersianDigits.monthName(fa, 12))
        // formatAmount inserts comma groups (1250000 → 1,250,000), then localizeDigits swaps in
        // Persian digits.
        assertEquals("۱,۲۵۰,۰۰۰", PersianDigits.localizeDigits(PersianDigits.formatAmount(1250000), "fa"))
        // With false as the second argument the hour moves to a 12-hour clock, 14 → 2, with a
        // suffix when the last argument is true.
        assertEquals("۲:۰۵ ب.ظ", PersianDigits.formatTime("14:05", false, "fa", true))
        // Hour 0 becomes 12 on the 12-hour clock, and false as the last argument gives no suffix.
        assertEquals("12:05", PersianDigits.formatTime("00:05", false, "en", false))
        assertEquals("14:05", PersianDigits.formatTime("14:05", true, "en", true))
        assertEquals("March 21, 2025", PersianDigits.formatDateLabel(en, date, "en"))
        assertEquals("۲۱ مارس ۲۰۲۵", PersianDigits.formatDateLabel(fa, date, "fa"))
    }

    @Test
    fun fetchYearFromTheServerAndFromTheLocalFallback() = runBlocking {
        val server = YearServer.start()
        // The base URL is taken from a system property, so it must be set before the fetch. The
        // port comes from the running server.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        // The server stops in finally even if the fetch throws, so the next fetch cannot reach it.
        val served = try { repository().fetchYear(1403) } finally { server.stop(0) }
        val local = repository().fetchYear(1403)
        for (days in listOf(served, local)) {
            // 1403 is a leap year: 366 days, ending on 12/30.
            assertEquals(366, days.size)
            assertEquals("1403/12/30", days.last().date)
            val holidays = days.filter { it.isHoliday }.associate { it.date to it.title }
            assertEquals(10, holidays.size)
            assertEquals("Nowruz", holidays["1403/01/04"])
            assertEquals("Oil Nationalization Day", holidays["1403/12/29"])
        }
        assertEquals("2024/03/20", served.first().gregorian)
        // Only the server's days carry a Gregorian date; the bundled data leaves it empty.
        assertEquals("", local.first().gregorian)
    }

    @Test
    fun dayEventsMergeJalaliHijriAndTheYearsHoliday() {
        // Grouping keys are unpadded, such as "4/26", to match the day and month numbers passed to
        // findDayEvents.
        val byDate = repository().getEvents().groupBy { "${it.month}/${it.day}" }
        // This is the baseline that the copies below change one field at a time.
        val all = EventOptions(0, true, true, true, true, 0)
        val ashura = at(2024, 7, 16) // 1403/4/26, 10 Muharram 1446
        val day = PersianDigits.findDayEvents(ashura.day, ashura.month, ashura.year, ashura, all, byDate, null)
        assertTrue(day.isHoliday)
        assertEquals(listOf("Ashura"), day.events.map { it.title })
        // Turning off religious events removes Ashura, leaving that day with no occasions.
        assertEquals(emptyList<String>(), PersianDigits.findDayEvents(26, 4, 1403, ashura, all.copy(showReligiousEvents = false), byDate, null).events.map { it.title })
        // A lunar offset of one day moves Ashura to the day before.
        val before = at(2024, 7, 15)
        // On 15 July, the day before, an offset of 1 brings Ashura forward to this date.
        assertEquals(listOf("Ashura"), PersianDigits.findDayEvents(before.day, before.month, before.year, before, all.copy(lunarOffset = 1), byDate, null).events.map { it.title })
        // The year API's holiday joins the day's occasions unless the bundled list already has it.
        val apiDay = YearDay("1403/04/26", "1403/04/26", "", "", true, "Ashura")
        // The API's Ashura matches the bundled Ashura, so the day keeps one event, not two.
        assertEquals(1, PersianDigits.findDayEvents(26, 4, 1403, ashura, all, byDate, apiDay).events.size)
        val plain = at(2024, 7, 20)
        // 1403/04/30 has no bundled occasion, so the API holiday alone makes it a holiday and
        // supplies its title.
        val extra = PersianDigits.findDayEvents(plain.day, plain.month, plain.year, plain, all, byDate, YearDay("1403/04/30", "1403/04/30", "", "", true, "Extra"))
        assertTrue(extra.isHoliday)
        assertEquals(listOf("Extra"), extra.events.map { it.title })
        // It is an official holiday: hidden with the official events.
        assertEquals(emptyList<String>(), PersianDigits.findDayEvents(plain.day, plain.month, plain.year, plain, all.copy(showOfficialEvents = false), byDate,
            YearDay("1403/04/30", "1403/04/30", "", "", true, "Extra")).events.map { it.title })
        // Without the API day, the same date is not a holiday.
        assertFalse(PersianDigits.findDayEvents(plain.day, plain.month, plain.year, plain, all, byDate, null).isHoliday)
        // A missing or unreadable holidays.json gives no occasions rather than an error.
        assertEquals(0, HolidayRepository(object : ContextWrapper(app) { override fun getAssets(): AssetManager = throw FileNotFoundException("holidays.json") }).holidays.size)
    }
}
