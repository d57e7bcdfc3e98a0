/*
 * Draws the alarm screen. AlarmScreenContent wraps AlarmScreen as a plain (Composer, Int) function
 * that can be set as the activity's content. AlarmScreen reads the activity's title, time and
 * language state and dismisses through TaskDispatcher kind 0.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ir.melrator.calendar.ui.AlarmActivity

/** Minimal alarm screen of AlarmActivity (kind 0): the reminder's title and time and a button that dismisses the alarm. */
class AlarmScreenContent(private val kind: Int, private val activity: AlarmActivity) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The @Composable lambda is cast to its (Composer, Int) form so it can be called directly
        // with the given composer and changed flags.
        val body: @Composable () -> Unit = { AlarmScreen(activity) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
fun AlarmScreen(activity: AlarmActivity) {
    MaterialTheme {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The title and time state must hold Strings, or these casts throw while composing.
            Text(activity.title.value as String, style = MaterialTheme.typography.headlineMedium)
            Text(activity.time.value as String, style = MaterialTheme.typography.displayMedium)
            Button(onClick = { TaskDispatcher(0, activity).invoke() }) {
                // Only "fa" gets the Persian label. Every other language value falls back to
                // English.
                Text(if (activity.language.value == "fa") "بستن" else "Dismiss")
            }
        }
    }
}
