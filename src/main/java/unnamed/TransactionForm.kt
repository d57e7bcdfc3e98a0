/*
 * Shows a full-screen form that adds one income or expense row on the given date. All input lives
 * in remembered Compose state: amount text, income flag, chosen category id, note and the receipt
 * Uri. Switching between expense and income resets the category to the first entry of the new
 * list, so the chosen id is always one of the chips on screen. The picker's result goes to
 * copyReceipt, which shares the receipt state with the form. Save builds a Transaction, starts the
 * insert on the application's scope and closes the form without waiting for the insert.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ir.melrator.calendar.MelraTorApp
import ir.melrator.calendar.R
import ir.melrator.calendar.data.local.CalendarDatabase
import kotlinx.coroutines.launch

/**
 * Expense ids run from 1 to 6 and income ids from 7 to 9. The first entry of each list is the
 * default after a switch.
 */
private fun categoriesOf(income: Boolean) = if (income) TransactionCategories.incomeCategories() else TransactionCategories.expenseCategories()

/** The transaction form over the calendar tab, full screen: amount, expense or income, category (TransactionCategories), note and
 *  a receipt photo, saved on [date] through the DAO. Attach runs TaskDispatcher 23 (the image picker); TaggedLambda 17 copies the
 *  picked image to files/receipts and keeps its file Uri, which the row stores as its photoPath. */
@Composable
fun TransactionForm(date: String, currency: String, onClose: () -> Unit) {
    val context = LocalContext.current
    var amount by remember { mutableStateOf("") }
    var isIncome by remember { mutableStateOf(false) }
    // The form opens in expense mode, so it starts on expense category 1.
    var categoryId by remember { mutableIntStateOf(categoriesOf(false)[0].id) }
    var note by remember { mutableStateOf("") }
    // Held as the state object itself rather than a delegate, so it can be passed to TaggedLambda.
    // Its writes then recompose the receipt label.
    val receipt = remember { mutableStateOf<Uri?>(null) }
    // remember keeps one handler, tied to this receipt state, across recompositions.
    val copyReceipt = remember { TaggedLambda(context, 17, receipt) }
    // GetContent hands back null when the user cancels. Either way the result is forwarded to
    // copyReceipt.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { copyReceipt.invoke(it) }
    FullScreenDialog(onClose) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.new_transaction), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
                // Index 0 is expense and index 1 is income. itemShape(i, 2) gives each of the two
                // segments its outer corners. Picking a segment also resets the category.
                listOf(false to R.string.expense, true to R.string.income).forEachIndexed { i, (income, label) ->
                    SegmentedButton(isIncome == income, { isIncome = income; categoryId = categoriesOf(income)[0].id },
                        SegmentedButtonDefaults.itemShape(i, 2)) { Text(stringResource(label)) }
                }
            }
            // Any currency value other than "Rial" is labelled as toman.
            val currencyLabel = stringResource(if (currency == "Rial") R.string.rial else R.string.toman)
            // The number keyboard is only a hint, and pasted or typed text can still fail to
            // parse. That is why Save checks the text itself.
            OutlinedTextField(amount, { amount = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.amount) + " (" + currencyLabel + ")") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
            Text(stringResource(R.string.category), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // The chips are rebuilt from the current income flag, so a switch shows the other
                // category list right away.
                for (category in categoriesOf(isIncome)) {
                    FilterChip(categoryId == category.id, { categoryId = category.id }, { Text(stringResource(category.nameRes)) })
                }
            }
            OutlinedTextField(note, { note = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.note)) })
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton({ TaskDispatcher(23, picker).invoke() }) { Text(stringResource(R.string.attach_receipt)) }
                // Only the last path segment of the stored Uri is shown, and the label appears
                // only once a receipt is set.
                receipt.value?.let { Text(stringResource(R.string.receipt) + ": " + it.lastPathSegment) }
            }
            // Save is enabled only while the amount parses as a Long. For example, "12000" enables
            // it and saves 12000, while "12,000" or an empty field disables it.
            Button({
                // An empty note is stored as null. The row takes the current time as its timestamp
                // and the form's date string as its Jalali date.
                val row = Transaction(0, amount.toLong(), isIncome, categoryId, note.ifEmpty { null }, System.currentTimeMillis(), date,
                    receipt.value?.toString())
                val app = context.applicationContext as MelraTorApp
                // The insert runs on the application's scope rather than one tied to this
                // composable. The form leaves composition right after onClose, and the insert
                // still completes.
                app.scope.launch { CalendarDatabase.holder.getInstance(app).calendarDao().insertTransaction(row) }
                onClose()
            }, Modifier.fillMaxWidth(), enabled = amount.toLongOrNull() != null) { Text(stringResource(R.string.save)) }
        }
    }
}
