// Stand-ins for AndroidX and other library internals named by library files in unnamed/ that no job reaches: lifecycle's
// view-model factory and provider bridge (ViewModelProviderFactory, ViewModelFactory), a view model's request map
// (RequestViewModel), SavedStateHandlesProvider's handles, core's WindowInsetsCompat builder
// (WindowInsetsBuilder), WorkManager's network-state reader (NetworkStateTracker), Glance's modifier chain and progress
// indicator (CombinedGlanceModifier, DefaultModifierHolder, LinearProgressIndicatorNode), Coil's cache response headers
// (ContentTypeProvider), Material3's colour tokens (TypeIds) and a few listener/handler types. Types and the members
// called only; where a public API does the work (Insets.max, WorkManager's Logger, ProgressIndicatorDefaults, OkHttp's
// CacheControl and MediaType, Lazy, reflection), the member hands on to it.
package unnamed

import android.os.Bundle
import androidx.core.graphics.Insets
import androidx.glance.appwidget.ProgressIndicatorDefaults
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import java.util.regex.Pattern
import kotlin.reflect.KClass

// Lifecycle.
/** ViewModelProvider.Factory under the decompiled member names. */
interface Factory : ViewModelProvider.Factory {
    fun createInstance(modelClass: Class<*>): ViewModel
    fun createInstanceWithExtras(modelClass: Class<*>, extras: Extras): ViewModel
    fun createInstanceFromKClass(kClass: KClassRef, extras: Extras): ViewModel
}
interface Extras
interface KClassRef : KClass<Any>
/** ViewModelProvider.NewInstanceFactory: ViewModelProviderFactory is its merged form. */
class NewInstanceFactory : ViewModelProviderFactory() { companion object { @JvmField val f = NewInstanceFactory() } }
object ClassUtils {
    /** WindowInsetsCompat.Type.indexOf: the slot of a one-bit type flag (1 -> 0 ... 512 -> 9). */
    @JvmStatic fun indexOfFlag(flag: Int) = Integer.numberOfTrailingZeros(flag)
    @JvmStatic fun toJavaClass(kClass: KClassRef): Class<*> = kClass.java
}
interface ViewModelCreator { fun create(modelClass: Class<*>): BaseViewModel }
open class BaseViewModel : ViewModel()
class ScreenViewModel : BaseViewModel()
/** MutableIntObjectMap of request lists (MutableObjectList) as RequestViewModel walks it. */
class RequestMap {
    @JvmField var keys = IntArray(0)
    @JvmField var values = arrayOfNulls<Any?>(0)
    @JvmField var metadata = LongArray(0)
}
object MapFactory { @JvmField val EMPTY = RequestMap() }
class Bucket {
    @JvmField var items = arrayOfNulls<Any?>(0)
    @JvmField var size = 0
}
class RequestOwner { @JvmField var state: Any? = null }
interface RequestJob { fun cancel() }
class Request(@JvmField val owner: RequestOwner) { @JvmField var job: RequestJob? = null }
abstract class RequestState {
    @JvmField var closed = false
    @JvmField var running = false
    abstract fun notifyChanged()
}
/** SavedStateHandlesProvider's lazy view model of handles (HandlesMap, in LibraryInternalsAndroidx.java), each handle's saver. */
class SynchronizedLazy(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
class HandleEntry(@JvmField val holder: HandleHolder)
class HandleHolder(@JvmField val saver: SavedStateSaver)
interface SavedStateSaver { fun saveState(): Bundle }

// Core: WindowInsetsCompat.BuilderImpl's insets (Constraint = Insets, chain = Insets.max) and the compat impl (helper).
class Constraint(@JvmField val insets: Insets) {
    companion object { @JvmStatic fun chain(a: Constraint, b: Constraint) = Constraint(Insets.max(a.insets, b.insets)) }
}
interface ConstraintHelper { fun reference(type: Int): Constraint }
class ConstraintSet { @JvmField val helper: ConstraintHelper = object : ConstraintHelper { override fun reference(type: Int) = Constraint(Insets.NONE) } }

// WorkManager: its Logger (log = debug) and the five-flag network state.
object Logger {
    @JvmStatic fun tagWithPrefix(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
    @JvmStatic fun get() = this
    fun log(tag: String, message: String, error: Throwable) = androidx.work.Logger.get().debug(tag, message, error)
}
data class NetworkState(val isConnected: Boolean, val isValidated: Boolean, val isMetered: Boolean, val isNotRoaming: Boolean,
    val isBackgroundRestricted: Boolean)

// Glance: GlanceModifier under the decompiled names (foldIn = transform, any = matches, all = isSimple), the empty
// modifier, Emittable, and the progress indicator's default colours.
interface Modifier2 {
    fun transform(operation: BinaryFunction, initial: Any?): Any?
    fun matches(predicate: SubmitHandler): Boolean
    fun isSimple(): Boolean
}
class DefaultModifier(val kind: Int) : Modifier2 {
    override fun transform(operation: BinaryFunction, initial: Any?) = initial
    override fun matches(predicate: SubmitHandler) = false
    override fun isSimple() = true
    companion object { @JvmField val INSTANCE = DefaultModifier(0) }
}
interface ModifierHolder {
    var modifier: Modifier2
    fun copy(): ModifierHolder
}
object Colors {
    @JvmField val defaultColor = ColorValue(ProgressIndicatorDefaults.IndicatorColorProvider)
    @JvmField val defaultBackgroundColor = ColorValue(ProgressIndicatorDefaults.BackgroundColorProvider)
}
/** kotlin.collections.EmptyMap (private there). */
class EmptyMap { companion object { @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap() } }
object Equality { @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b }
object TextBuilders { @JvmStatic fun appendAndBuild(builder: StringBuilder, text: String?, end: Char) = builder.append(text).append(end).toString() }

// Coil: the cache-control kind and the content type of a cached response's headers (OkHttp).
class ContentKind { companion object { @JvmField val DEFAULT = ContentKind() } }
object MediaType { @JvmField val PATTERN: Pattern = Pattern.compile("([^/\\s;]+)/([^/\\s;]+)") }
object MediaTypes { @JvmStatic fun parse(contentType: String): Any = contentType.toMediaType() }

// Material3: the palette tokens the colour scheme tokens alias (values not known here; nothing reads them).
object BaseTokens {
    @JvmField val VALUE_1 = 0L; @JvmField val VALUE_2 = 0L; @JvmField val VALUE_3 = 0L; @JvmField val VALUE_4 = 0L
    @JvmField val VALUE_5 = 0L; @JvmField val VALUE_6 = 0L; @JvmField val VALUE_7 = 0L; @JvmField val VALUE_8 = 0L
    @JvmField val VALUE_9 = 0L; @JvmField val VALUE_10 = 0L; @JvmField val VALUE_11 = 0L; @JvmField val VALUE_12 = 0L
    @JvmField val VALUE_13 = 0L; @JvmField val VALUE_14 = 0L; @JvmField val VALUE_15 = 0L; @JvmField val VALUE_16 = 0L
    @JvmField val VALUE_17 = 0L; @JvmField val VALUE_18 = 0L; @JvmField val VALUE_19 = 0L; @JvmField val VALUE_20 = 0L
    @JvmField val VALUE_21 = 0L; @JvmField val VALUE_22 = 0L; @JvmField val VALUE_23 = 0L; @JvmField val VALUE_24 = 0L
    @JvmField val VALUE_25 = 0L; @JvmField val VALUE_26 = 0L; @JvmField val VALUE_27 = 0L; @JvmField val VALUE_28 = 0L
    @JvmField val VALUE_29 = 0L; @JvmField val VALUE_30 = 0L; @JvmField val VALUE_31 = 0L; @JvmField val VALUE_32 = 0L
    @JvmField val VALUE_33 = 0L; @JvmField val VALUE_34 = 0L; @JvmField val VALUE_35 = 0L; @JvmField val VALUE_36 = 0L
    @JvmField val VALUE_37 = 0L
}

// Listener and handler types of unidentified library lambdas (ActionDispatcher, UpdateListener, ReadOnlyMapEntry,
// ResultHolder, ActionInvoker).
interface Payload
interface Event
interface ActionHandler {
    fun handlePrimary(payload: Payload, event: Event)
    fun handleSecondary(payload: Payload, event: Event)
}
interface BaseListener
interface UpdateInfo
interface EntryMarker
interface ValueSource
interface SourceRef
interface ItemSource
