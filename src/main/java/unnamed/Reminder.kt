package unnamed

/** A row of the `reminders` table: a task, meeting, bill, cheque, installment or custom reminder. */
data class Reminder(
    @JvmField val id: Long,
    @JvmField val date: String,
    @JvmField val title: String,
    @JvmField val time: String,
    @JvmField val type: String,
    @JvmField val isPaid: Boolean,
    @JvmField val chequeNumber: String?,
    @JvmField val bankName: String?,
    @JvmField val payerPayeeName: String?,
    @JvmField val amount: Long?,
    @JvmField val sayadNumber: String?,
    @JvmField val totalAmount: Long?,
    @JvmField val monthlyAmount: Long?,
    @JvmField val totalMonths: Int?,
    @JvmField val currentMonth: Int?,
    @JvmField val timestamp: Long,
    @JvmField val notificationsEnabled: Boolean,
    @JvmField val useAlarm: Boolean,
    @JvmField val repeatType: String,
) : SearchResult {
    companion object {
        /** The data class's copy as the reminder form's save (ChequeInstallmentSubmitter) calls it: a set bit of [mask], in
         *  constructor order (0 id ... 18 repeatType), keeps [e]'s value; isPaid (5) and totalAmount (11) are always kept, and
         *  totalMonths and currentMonth come as Long. */
        @JvmStatic
        fun copy(e: Reminder, id: Long, date: String?, title: String?, time: String?, type: String?, chequeNumber: String?,
              bankName: String?, payerPayeeName: String?, amount: Long?, sayadNumber: String?, monthlyAmount: Long?, totalMonths: Long?,
              currentMonth: Long?, timestamp: Long, notificationsEnabled: Boolean, useAlarm: Boolean, repeatType: String?, mask: Int): Reminder {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return Reminder(if (keep(0)) e.id else id, if (keep(1)) e.date else date!!, if (keep(2)) e.title else title!!,
                if (keep(3)) e.time else time!!, if (keep(4)) e.type else type!!, e.isPaid,
                if (keep(6)) e.chequeNumber else chequeNumber, if (keep(7)) e.bankName else bankName,
                if (keep(8)) e.payerPayeeName else payerPayeeName, if (keep(9)) e.amount else amount,
                if (keep(10)) e.sayadNumber else sayadNumber, e.totalAmount, if (keep(12)) e.monthlyAmount else monthlyAmount,
                if (keep(13)) e.totalMonths else totalMonths?.toInt(), if (keep(14)) e.currentMonth else currentMonth?.toInt(),
                if (keep(15)) e.timestamp else timestamp, if (keep(16)) e.notificationsEnabled else notificationsEnabled,
                if (keep(17)) e.useAlarm else useAlarm, if (keep(18)) e.repeatType else repeatType!!)
        }
    }
}
