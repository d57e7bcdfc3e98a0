package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.melrator.calendar.R

/** Views shared by the screens, in the compiled form their callers use (bridge composer, changed flags). */
object CommonViews {
    private val labels = intArrayOf(R.string.nav_calendar, R.string.nav_pro_tools, R.string.nav_about_us, R.string.nav_settings)
    private val icons = listOf(Icons.Filled.DateRange, Icons.Filled.Build, Icons.Filled.Info, Icons.Filled.Settings)

    /** The bottom navigation: the four tabs with [tabIndex] selected; a tap on another tab calls [onSelect] with its index, on the
     *  shown one [onReselect] (which marks [navigationState]). */
    @JvmStatic fun bottomBar(tabIndex: Int, navigationState: NavigationState, onSelect: Modifiers, onReselect: Modifiers,
        composer: ComposerCore, changed: Int) = runComposable(composer) {
        NavigationBar {
            labels.forEachIndexed { index, label ->
                NavigationBarItem(selected = index == tabIndex, onClick = { if (index == tabIndex) onReselect(index) else onSelect(index) },
                    icon = { Icon(icons[index], contentDescription = null) }, label = { Text(stringResource(label)) })
            }
        }
    }

    /** A thin vertical line between two texts of a row; [thickness] 0 keeps the default. */
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: ComposerCore, changed: Int) = runComposable(composer) {
        VerticalDivider(modifier ?: Modifier, if (thickness == 0f) 1.dp else Dp(thickness), Color(color.toULong()))
    }
}
