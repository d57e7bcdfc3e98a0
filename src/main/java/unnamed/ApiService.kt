package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/** One day of a Jalali year as the year API sends it; date and label are "yyyy/MM/dd". */
@Serializable
data class YearDay(
    val date: String,
    val label: String,
    val gregorian: String,
    val hijri: String,
    val isHoliday: Boolean,
    val title: String?
)

@Serializable
data class YearResponse(val count: Int, val days: List<YearDay>)

interface ApiService {
    @GET("year/{year}")
    suspend fun fetchYear(@Path("year") year: Int): YearResponse
}

/**
 * The year API client. Its base address is a setting: the system property [BASE_URL_PROPERTY], else this machine.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "melrator.api.url"
    private var client: Pair<String, ApiService>? = null

    val api: ApiService
        @Synchronized get() {
            val baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: "http://127.0.0.1:8080/"
            client?.let { if (it.first == baseUrl) return it.second }
            val service = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient())
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(ApiService::class.java)
            client = baseUrl to service
            return service
        }
}
