package unnamed

import ir.melrator.calendar.R

/** A transaction category: a transaction's `categoryId` is its [id]; [nameRes] names it. */
class Category(@JvmField val id: Int, @JvmField val nameRes: Int)

/** The income and expense categories a transaction is filed under (the search's CAT_<id> filters). */
object TransactionCategories {
    @JvmStatic fun expenseCategories(): ArrayList<Category> = arrayListOf(Category(1, R.string.category_food),
        Category(2, R.string.category_transport), Category(3, R.string.category_bills), Category(4, R.string.category_shopping),
        Category(5, R.string.category_health), Category(6, R.string.category_other_expense))

    @JvmStatic fun incomeCategories(): ArrayList<Category> = arrayListOf(Category(7, R.string.category_salary),
        Category(8, R.string.category_gift), Category(9, R.string.category_other_income))
}
