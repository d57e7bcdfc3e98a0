// Stands for the remote year API that ApiService.fetchYear calls (GET year/{year} → {count, days}): a small local
// HTTP server that computes a Jalali year's days with the app's own PersianDate and HijriDate. Runs and tests start
// it on 127.0.0.1 and point the ApiClient.BASE_URL_PROPERTY setting at it.
package unnamed

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import java.net.InetSocketAddress
import java.util.Locale

object YearServer {
    /** Starts the server on 127.0.0.1 ([port] 0 = a free one); its base URL is "http://127.0.0.1:<port>/". */
    fun start(port: Int = 0): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/year/") { exchange ->
            val year = exchange.requestURI.path.removePrefix("/year/").toIntOrNull()
            val body = if (year == null) null else Json.encodeToString(YearResponse.serializer(), yearOf(year)).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        return server
    }

    fun yearOf(year: Int): YearResponse {
        val days = ArrayList<YearDay>()
        for (month in 1..12) {
            val length = if (month <= 6) 31 else if (month <= 11) 30 else if (PersianDate.isLeapYear(year)) 30 else 29
            for (day in 1..length) {
                val date = PersianDate()
                date.year = year
                date.month = month
                date.day = day
                val key = String.format(Locale.US, "%04d/%02d/%02d", year, month, day)
                val gregorian = String.format(Locale.US, "%04d/%02d/%02d", date.gregorianYear, date.gregorianMonth, date.gregorianDay)
                days.add(YearDay(key, key, gregorian, HijriDate(date, 0).toString(), false, null))
            }
        }
        return YearResponse(days.size, days)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(args.firstOrNull()?.toInt() ?: 0)
        println("http://127.0.0.1:${server.address.port}/")
    }
}
