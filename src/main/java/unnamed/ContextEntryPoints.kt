package unnamed

import android.content.Context

/** What a Context reaches through ContextEntryPoints: the process's settings repository. */
interface SettingsEntryPoint {
    val repository: SettingsRepository
}

/** The same entry point under the name TodayMediumWidget uses. */
interface AppComponent {
    val settingsRepository: SettingsRepository
}

/** How a Context reaches the one settings repository of the process (made on first use from the application context). */
object ContextEntryPoints {
    private class Component(override val repository: SettingsRepository) : SettingsEntryPoint, AppComponent {
        override val settingsRepository: SettingsRepository get() = repository
    }

    @Volatile
    private var component: Component? = null

    fun get(context: Context): Any = component ?: synchronized(this) {
        component ?: Component(SettingsRepository(context.applicationContext)).also { component = it }
    }
}

typealias ComponentLocator = ContextEntryPoints
