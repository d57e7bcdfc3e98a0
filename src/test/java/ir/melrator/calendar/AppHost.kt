package ir.melrator.calendar

import androidx.glance.appwidget.GlanceAppWidgetManager
import ir.melrator.calendar.data.local.CalendarDatabase
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import javax.inject.Inject
import javax.inject.Named
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy

/**
 * The host's part of a process start that Robolectric leaves out by default: each test starts a fresh process whose
 * manifest content providers (androidx.startup's InitializationProvider, which initialises WorkManager) run before
 * Application.onCreate, as on Android. Chosen through META-INF/services.
 */
class AppHostEnvironmentSpec : AndroidSandbox.TestEnvironmentSpec(AppHostEnvironment::class.java)

class AppHostEnvironment @Inject constructor(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
    init {
        setInstallContentProviders(true)
    }

    override fun setUpApplicationState(testName: String, configuration: ConfigurationStrategy.Configuration, manifest: AndroidManifest) {
        // A new process has neither WorkManager nor the startup initializer's record of it, nor Glance's store of the app's
        // widget receivers, nor the app's database (which the previous test's late background work may have opened again):
        // forget the previous test's.
        for ((owner, name) in listOf(WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            AppInitializer::class.java to "sInstance", GlanceAppWidgetManager::class.java to "dataStoreSingleton")) {
            owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // That work (the previous process's daily notification worker, say) must not open it again before this process's
        // start does: the database's widget refresh would follow the previous process's context.
        synchronized(CalendarDatabase.holder) {
            CalendarDatabase.instance = null
            super.setUpApplicationState(testName, configuration, manifest)
        }
    }
}
