package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ir.melrator.calendar.R

/** The Pro Tools tab: a LazyColumn filled by TaggedLambda case 26 (header, tool cards and rows, the Nowruz card). No tool
 *  has a screen of its own, so the tool callback takes the tapped tool's key and does nothing with it. */
@Composable
fun ProToolsScreen(language: String) {
    LazyColumn(Modifier.fillMaxWidth()) { TaggedLambda(NoToolScreen, 26, language).invoke(LazyListBuilder(this)) }
}

private object NoToolScreen : ScrollAction { override fun invoke(key: Any?): Any? = Unit }

/** The list's header item (PaddingModifiers.headerBlock): the tab's title. */
class ProToolsHeader : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            Text(stringResource(R.string.pro_tools_header), Modifier.padding(12.dp), style = MaterialTheme.typography.headlineSmall)
        }
        return Unit
    }
}

/** A tool card (kinds 0 search, 1 converter) or small tool row (2, 3): its title; a tap hands the tool's key to [owner]. */
class ToolCardContent(val owner: ScrollAction?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as ComposerCore) {
            Card(onClick = { owner?.invoke(KEYS[kind]) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Text(stringResource(TITLES[kind]), Modifier.padding(if (kind < 2) 16.dp else 10.dp))
            }
        }
        return Unit
    }

    private companion object {
        val KEYS = arrayOf("search", "converter", "secondary_grid_1", "secondary_grid_2")
        val TITLES = intArrayOf(R.string.tool_search, R.string.tool_converter, R.string.tool_row_quick, R.string.tool_row_more)
    }
}

/** The "tahvil_sal" promo card: the Nowruz card for the next Shamsi year in [route] (the language). */
class PromoContent(val route: String?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val page = NowruzCard(route, PersianDate().year + 1)
        runComposable(composer as ComposerCore) {
            Card(Modifier.fillMaxWidth().padding(16.dp)) { page.invoke(this, ActiveComposer(currentComposer), 0) }
        }
        return Unit
    }
}
