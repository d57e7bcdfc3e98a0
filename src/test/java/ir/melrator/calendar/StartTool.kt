package ir.melrator.calendar

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import androidx.work.WorkManager
import unnamed.ApiClient
import unnamed.YearServer
import unnamed.SettingsRepository
import unnamed.Transaction
import unnamed.Reminder
import ir.melrator.calendar.data.local.CalendarDatabase
import kotlinx.coroutines.runBlocking
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

/**
 * The start: runs one of the app's entry points under Robolectric as the system would and prints what a person
 * would see. Not a test; run through ./start (see README), which passes the words in the start.args property.
 */
@RunWith(RobolectricTestRunner::class)
class StartTool {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val words = System.getProperty("start.args", "").split('\u001f').filter { it.isNotEmpty() }
        if (words.isEmpty()) return
        // The year API is the local stub server unless the run names another address.
        if (System.getProperty(ApiClient.BASE_URL_PROPERTY) == null) System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:${YearServer.start().address.port}/")
        val steps = split(words)
        val launch = steps.first()
        val kind = launch[0]
        val target = if (launch.size > 1) launch[1] else ""
        // setting:language=en and setting:theme=2 are saved through the app's settings repository before the start.
        for (w in launch.filter { it.startsWith("setting:") }) runBlocking {
            val value = w.substringAfter('=')
            when (w.removePrefix("setting:").substringBefore('=')) {
                "language" -> SettingsRepository(context).setLanguage(value)
                "theme" -> SettingsRepository(context).setTheme(value.toInt())
                else -> error("unknown setting $w")
            }
        }
        // reminder:DATE=TITLE (at 09:00) and transaction:DATE=AMOUNT,NOTE (a negative amount is an expense) are saved through
        // the app's DAO before the start.
        for (w in launch.filter { it.startsWith("reminder:") || it.startsWith("transaction:") }) runBlocking {
            val dao = CalendarDatabase.holder.getInstance(context).calendarDao()
            val date = w.substringAfter(':').substringBefore('=')
            val value = w.substringAfter('=')
            if (w.startsWith("reminder:")) dao.insertReminder(Reminder(0, date, value, "09:00", "TASK",
                false, null, null, null, null, null, null, null, null, null, System.currentTimeMillis(), true, false, "NONE"))
            else dao.insertTransaction(Transaction(0, Math.abs(value.substringBefore(',').toLong()), !value.startsWith("-"), 1,
                value.substringAfter(',', "").ifEmpty { null }, System.currentTimeMillis(), date, null))
        }
        val intent = intentOf(launch.drop(2).filterNot { it.startsWith("setting:") || it.startsWith("reminder:") || it.startsWith("transaction:") })
            .setComponent(ComponentName(context, className(target)))
        when (kind) {
            "activity" -> {
                val controller: ActivityController<Activity> =
                    Robolectric.buildActivity(Class.forName(className(target)) as Class<Activity>, intent).setup()
                Screen.settle()
                println("== ${target} started")
                Screen.show(controller.get())
                for (step in steps.drop(1)) {
                    when (step[0]) {
                        "tap" -> Screen.tap(controller.get(), step.drop(1).joinToString(" "))
                        "scroll" -> Screen.reveal(controller.get(), step.drop(1).joinToString(" "))
                        "type" -> Screen.type(controller.get(), step[1].substringBefore('='), step.drop(1).joinToString(" ").substringAfter('='))
                        "pick" -> Screen.pick(controller.get(), step.drop(1).joinToString(" "))
                        "new-intent" -> controller.newIntent(intentOf(step.drop(1)).setComponent(intent.component))
                        "back" -> controller.get().onBackPressed()
                        "wait" -> Unit
                        else -> error("unknown step ${step[0]}")
                    }
                    Screen.settle()
                    println("== after ${step.joinToString(" ")}")
                    Screen.show(controller.get())
                }
                val activity = shadowOf(controller.get())
                if (controller.get().isFinishing) println("result: " + (if (activity.resultCode == Activity.RESULT_OK) "OK" else "CANCELED") +
                    (activity.resultIntent?.extras?.let { e -> " " + e.keySet().sorted().joinToString { "$it=${e.get(it)}" } } ?: ""))
                // A widget the start placed shows what the app's update gave it once the activity answered OK.
                if (activity.resultCode == Activity.RESULT_OK) for (id in boundWidgets) println("widget $id: " + Screen.widgetTexts(id).joinToString(" | "))
            }
            "broadcast" -> {
                val receiver = Class.forName(className(target)).getDeclaredConstructor().newInstance() as BroadcastReceiver
                receiver.onReceive(context, intent)
                Screen.settle()
                println("== ${target} received ${intent.action}")
            }
            "service" -> {
                val controller = Robolectric.buildService(Class.forName(className(target)) as Class<Service>, intent).create().startCommand(0, 1)
                Screen.settle()
                println("== ${target} started")
                controller.get()
            }
            "work" -> {
                // A one-time run of the worker class through the app's WorkManager, as the system's job would run it.
                val request = OneTimeWorkRequest.Builder(Class.forName(className(target)) as Class<ListenableWorker>).build()
                val wm = WorkManager.getInstance(context)
                wm.enqueue(request).result.get()
                var info = wm.getWorkInfoById(request.id).get()
                while (info?.state?.isFinished != true) { Screen.settle(); info = wm.getWorkInfoById(request.id).get() }
                println("== ${target} ${info.state}")
            }
            "widget" -> {
                val id = Screen.addWidget(intent.component!!)
                Screen.updateWidget(intent.component!!, id)
                println("== ${target} updated widget $id")
                var texts = Screen.widgetTexts(id)
                println("widget:")
                for (t in texts) println("  $t")
                for (step in steps.drop(1)) {
                    when (step[0]) {
                        // Time passing as on a device: a widget's Glance session closes 45 s after its last draw, and a
                        // refresh that comes while it is open leaves the drawn texts (provideGlance runs once a session).
                        "wait" -> { Screen.pass(step[1].toLong() * 1000); println("== ${step[1]} s later"); continue }
                        "clock" -> { Screen.setClock(step[1]); println("== clock set to ${step[1]}"); continue }
                        // A broadcast the system sends to the running app (the receivers it registered), e.g. TIME_SET.
                        "broadcast" -> context.sendBroadcast(intentOf(step.drop(1)))
                        else -> error("unknown step ${step[0]}")
                    }
                    texts = Screen.widgetTexts(id, previous = texts)
                    println("== after ${step.joinToString(" ")}")
                    println("widget:")
                    for (t in texts) println("  $t")
                }
            }
            else -> error("unknown entry kind $kind: activity, broadcast, service, work, widget")
        }
        Screen.settle()
        printSystem()
    }

    private fun split(words: List<String>): List<List<String>> {
        val out = mutableListOf(mutableListOf<String>())
        for (w in words) if (w == "--") out.add(mutableListOf()) else out.last().add(w)
        return out.filter { it.isNotEmpty() }
    }

    private fun className(name: String) =
        if (runCatching { Class.forName("ir.melrator.calendar.$name") }.isSuccess) "ir.melrator.calendar.$name" else name

    private val boundWidgets = mutableListOf<Int>()

    /** Words action=A data=U extra:K=V (a String extra), extra-long:K=V, extra-int:K=V and extra-widget:K=RECEIVER (a widget placed
     *  for the receiver as `widget` does, its id as the int extra K). */
    private fun intentOf(words: List<String>): Intent {
        val intent = Intent()
        for (w in words) {
            val key = w.substringBefore('=')
            val value = w.substringAfter('=')
            when {
                key == "action" -> intent.action = value
                key == "data" -> intent.data = Uri.parse(value)
                key.startsWith("extra-long:") -> intent.putExtra(key.removePrefix("extra-long:"), value.toLong())
                key.startsWith("extra-int:") -> intent.putExtra(key.removePrefix("extra-int:"), value.toInt())
                key.startsWith("extra-widget:") -> intent.putExtra(key.removePrefix("extra-widget:"),
                    Screen.addWidget(ComponentName(context, className(value))).also { boundWidgets.add(it) })
                key.startsWith("extra:") -> intent.putExtra(key.removePrefix("extra:"), value)
                else -> error("unknown intent word $w")
            }
        }
        return intent
    }

    private fun printSystem() {
        val nm = context.getSystemService(NotificationManager::class.java)
        for (n in shadowOf(nm).allNotifications) {
            val e = n.extras
            println("notification: ${e.getCharSequence("android.title")} | ${e.getCharSequence("android.text")}" +
                (if (n.channelId != null) " (channel ${n.channelId})" else ""))
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedActivity }.forEach { i ->
            println("activity started: ${i.component?.className ?: i.action} " + (i.extras?.keySet()?.sorted()?.joinToString { "$it=${i.extras?.get(it)}" } ?: ""))
        }
        generateSequence { app.nextStartedService }.forEach { println("service started: ${it.component?.className}") }
        generateSequence { app.nextStoppedService }.forEach { println("service stopped: ${it.component?.className}") }
        val am = context.getSystemService(AlarmManager::class.java)
        for (a in shadowOf(am).scheduledAlarms) {
            println("alarm: at ${java.util.Date(a.triggerAtTime)} -> ${shadowOf(a.operation).savedIntent}")
        }
    }
}

/** Reads and drives a Compose screen through its semantics tree, as a person would see and touch it. */
object Screen {
    fun settle() {
        repeat(8) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    fun roots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()

    /** The semantics of the activity's window and of the windows open over it (dialogs, bottom sheets). */
    fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val windows = listOf(activity.window.decorView) + WindowManagerGlobal.getInstance().windowViews.filter { it !== activity.window.decorView }
        return windows.flatMap { roots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    fun textOf(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    fun show(activity: Activity) {
        val rtl = nodes(activity).firstOrNull { textOf(it).isNotEmpty() }?.layoutInfo?.layoutDirection == LayoutDirection.Rtl
        println("screen (${if (rtl) "right to left" else "left to right"})${if (activity.isFinishing) ", finished" else ""}:")
        for (n in nodes(activity)) {
            val text = textOf(n)
            val desc = n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: ""
            if (text.isEmpty() && desc.isEmpty()) continue
            val marks = buildList {
                if (generateSequence(n) { it.parent }.take(4).any { it.config.getOrNull(SemanticsProperties.Selected) == true }) add("selected")
                if (n.config.getOrNull(SemanticsActions.SetText) != null) add("field")
                switchOf(n)?.let { add(if (it == ToggleableState.On) "on" else "off") }
            }
            println("  " + listOf(text, desc).filter { it.isNotEmpty() }.joinToString(" / ") + if (marks.isEmpty()) "" else " [" + marks.joinToString() + "]")
        }
    }

    fun find(activity: Activity, text: String): SemanticsNode {
        reveal(activity, text)
        return nodes(activity).firstOrNull { textOf(it) == text || n(it) == text } ?: nodes(activity).firstOrNull { textOf(it).contains(text) }
            ?: error("no \"$text\" on the screen")
    }

    /** Scrolls a list to "text" when it is not on the screen, down and then up, as a person scrolls to reach it. */
    fun reveal(activity: Activity, text: String) {
        fun shown() = nodes(activity).any { (textOf(it).contains(text) || n(it) == text) && visible(it) }
        if (shown()) return
        for (list in nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }) {
            val range = list.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) ?: continue
            for (step in listOf(0.8f, -0.8f)) for (i in 0 until 40) {
                val before = range.value()
                list.config[SemanticsActions.ScrollBy].action?.invoke(0f, list.size.height * step)
                settle()
                if (shown()) return
                if (range.value() == before) break
            }
        }
    }

    /** Not scrolled or clipped out of sight (a list keeps some items composed beyond its edges). */
    fun visible(node: SemanticsNode) = !node.boundsInRoot.isEmpty

    fun n(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: ""

    /** Taps the first "text" that can be tapped: its own or nearest ancestor's click, or, in a row merged as one item (a
     *  list item with a switch), the row's control. "GROUP > text" taps it in the card under the title GROUP. */
    fun tap(activity: Activity, text: String) {
        if (" > " in text) {
            val title = find(activity, text.substringBefore(" > "))
            val siblings = title.parent!!.children
            val card = siblings[siblings.indexOfFirst { it.id == title.id } + 1]
            val row = nodesUnder(card).first { textOf(it) == text.substringAfter(" > ") }
            return clickOf(row)!!.action!!.invoke().let {}
        }
        find(activity, text)
        val matches = nodes(activity).filter { textOf(it) == text || n(it) == text }.ifEmpty { nodes(activity).filter { textOf(it).contains(text) } }
        val action = matches.sortedBy { !visible(it) }.firstNotNullOfOrNull { clickOf(it) } ?: error("\"$text\" cannot be tapped")
        action.action?.invoke()
    }

    /** The state of the switch in the row (merged as one item) that [node] labels. */
    fun switchOf(node: SemanticsNode): ToggleableState? = generateSequence(node) { it.parent }.take(4)
        .firstOrNull { it.config.isMergingSemanticsOfDescendants }
        ?.let { row -> nodesUnder(row).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) } }

    private fun clickOf(node: SemanticsNode): AccessibilityAction<() -> Boolean>? {
        var n: SemanticsNode? = node
        while (n != null) {
            n.config.getOrNull(SemanticsActions.OnClick)?.let { return it }
            if (n.config.isMergingSemanticsOfDescendants) nodesUnder(n).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }?.let { return it }
            n = n.parent
        }
        return null
    }

    /** The host's picker answering the app's pending request (an image to attach): the file Uri of [path]. */
    fun pick(activity: Activity, path: String) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("nothing waits for a pick")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(java.io.File(path).absoluteFile)))
    }

    fun type(activity: Activity, label: String, value: String) {
        reveal(activity, label)
        val field = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .firstOrNull { textOf(it).contains(label) || it.children.any { c -> textOf(c).contains(label) } || nodesUnder(it).any { c -> textOf(c).contains(label) } }
            ?: error("no field \"$label\"")
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
    }

    private var nextWidgetId = 1

    /** What a launcher does when a widget of [provider] is placed: the provider is installed and a widget id is bound to it. */
    fun addWidget(provider: ComponentName): Int {
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val info = AppWidgetProviderInfo().apply { this.provider = provider; minWidth = 320; minHeight = 180 }
        manager.addInstalledProvider(info)
        // A later update's list rows reach the host only in a new view (Robolectric cannot reapply a collection).
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        val id = nextWidgetId++
        manager.addBoundWidget(id, info)
        return id
    }

    /** The host's APPWIDGET_UPDATE for widget [id], delivered to the provider's receiver only (Robolectric's sendBroadcast also hands
     *  an explicit intent to every receiver whose filter matches). */
    fun updateWidget(provider: ComponentName, id: Int) {
        val receiver = Class.forName(provider.className).getDeclaredConstructor().newInstance() as BroadcastReceiver
        val create = Class.forName("org.robolectric.shadows.ShadowBroadcastPendingResult")
            .getDeclaredMethod("create", Int::class.java, String::class.java, android.os.Bundle::class.java, Boolean::class.java)
        receiver.setPendingResult(create.apply { isAccessible = true }.invoke(null, 0, null, null, false) as BroadcastReceiver.PendingResult)
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    }

    /** [ms] of time passing, the main looper's clock running with it. */
    fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
    }

    /** The system clock set to [hhmm] local time. The JVM's clock cannot be set: the default time zone moves local time there. */
    fun setClock(hhmm: String) {
        val (h, m) = hhmm.split(':').map { it.toInt() }
        val now = java.util.Calendar.getInstance()
        val shift = (h * 60 + m - now.get(java.util.Calendar.HOUR_OF_DAY) * 60 - now.get(java.util.Calendar.MINUTE)) * 60_000
        java.util.TimeZone.setDefault(java.util.SimpleTimeZone(now.timeZone.getOffset(now.timeInMillis) + shift, "clock"))
    }

    /** The texts of the RemoteViews the app has given the host for widget [id], once Glance has composed them (other than [previous]). */
    fun widgetTexts(id: Int, timeoutMs: Long = 20000, previous: List<String> = emptyList()): List<String> {
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val end = System.currentTimeMillis() + timeoutMs
        var texts = emptyList<String>()
        while ((texts.isEmpty() || texts == previous) && System.currentTimeMillis() < end) {
            // Glance's session paces its frames with delays on the main looper: let the looper's clock run as a device's would.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            texts = manager.getViewFor(id)?.let { texts(it) } ?: emptyList()
        }
        return texts
    }

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is android.widget.AdapterView<*> -> (0 until (v.adapter?.count ?: 0)).flatMap { texts(v.adapter.getView(it, null, v)) }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodesUnder(n: SemanticsNode): List<SemanticsNode> = n.children.flatMap { listOf(it) + nodesUnder(it) }
}
