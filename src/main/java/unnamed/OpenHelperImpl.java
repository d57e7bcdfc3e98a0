/*
 * Gives Room the version-1 schema of two tables, transactions and reminders, in two forms that
 * must agree. The CREATE TABLE statements in createAllTables build the tables. The static column
 * arrays rebuild the expected TableInfo that onValidateSchema compares, through validate, with the
 * table read from the connection. The identity hash is written into room_master_table and also
 * handed to the superclass. onCreate and the migration hooks are empty, so creation and validation
 * rest on these methods alone.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Room's open delegate of CalendarDatabase (schema version 1): creates, drops and validates the
 * transactions and reminders tables, and starts the invalidation tracker on open.
 */
public final class OpenHelperImpl extends RoomOpenDelegate {

    /**
     * Each row is {column name, SQL type, "1" when NOT NULL else "0"}. It must mirror the CREATE
     * TABLE statement for the same table, or validation reports a mismatch on every open.
     */
    private static final String[][] TRANSACTION_COLUMNS = {
            {"id", "INTEGER", "1"}, {"amount", "INTEGER", "1"}, {"isIncome", "INTEGER", "1"}, {"categoryId", "INTEGER", "1"},
            {"note", "TEXT", "0"}, {"timestamp", "INTEGER", "1"}, {"jalaliDateString", "TEXT", "1"}, {"photoPath", "TEXT", "0"}};
    private static final String[][] REMINDER_COLUMNS = {
            {"id", "INTEGER", "1"}, {"date", "TEXT", "1"}, {"title", "TEXT", "1"}, {"time", "TEXT", "1"}, {"type", "TEXT", "1"},
            {"isPaid", "INTEGER", "1"}, {"chequeNumber", "TEXT", "0"}, {"bankName", "TEXT", "0"}, {"payerPayeeName", "TEXT", "0"},
            {"amount", "INTEGER", "0"}, {"sayadNumber", "TEXT", "0"}, {"totalAmount", "INTEGER", "0"}, {"monthlyAmount", "INTEGER", "0"},
            {"totalMonths", "INTEGER", "0"}, {"currentMonth", "INTEGER", "0"}, {"timestamp", "INTEGER", "1"},
            {"notificationsEnabled", "INTEGER", "1"}, {"useAlarm", "INTEGER", "1"}, {"repeatType", "TEXT", "1"}};

    private final RoomDatabase database;

    public OpenHelperImpl(RoomDatabase database) {
        // The same hash string is used twice and again in the INSERT below; changing one without
        // the others makes the stored and expected identities differ.
        super(1, "3184da99081de22d96eac002b3e09b29", "3184da99081de22d96eac002b3e09b29");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` INTEGER NOT NULL, `isIncome` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `note` TEXT, `timestamp` INTEGER NOT NULL, `jalaliDateString` TEXT NOT NULL, `photoPath` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `title` TEXT NOT NULL, `time` TEXT NOT NULL, `type` TEXT NOT NULL, `isPaid` INTEGER NOT NULL, `chequeNumber` TEXT, `bankName` TEXT, `payerPayeeName` TEXT, `amount` INTEGER, `sayadNumber` TEXT, `totalAmount` INTEGER, `monthlyAmount` INTEGER, `totalMonths` INTEGER, `currentMonth` INTEGER, `timestamp` INTEGER NOT NULL, `notificationsEnabled` INTEGER NOT NULL, `useAlarm` INTEGER NOT NULL, `repeatType` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row however often the tables are
        // created.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3184da99081de22d96eac002b3e09b29')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // room_master_table is left in place; createAllTables then replaces its single row rather
        // than creating a second one.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `transactions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reminders`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // RoomDatabase.internalInitInvalidationTracker(connection), which is protected, does exactly this.
        database.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        RoomOpenDelegate.ValidationResult result = validate(connection, "transactions", TRANSACTION_COLUMNS);
        // Reminders is checked only when transactions passes, so a failure message names just the
        // first mismatching table.
        return result.isValid ? validate(connection, "reminders", REMINDER_COLUMNS) : result;
    }

    private static RoomOpenDelegate.ValidationResult validate(SQLiteConnection connection, String table, String[][] columns) {
        Map<String, TableInfo.Column> map = new HashMap<>();
        for (String[] c : columns) {
            // Only "id" gets primary-key position 1, matching the single-column key in the SQL.
            // Nullability comes from the third entry, e.g. {"note","TEXT","0"} gives a nullable,
            // non-key column with no default.
            map.put(c[0], new TableInfo.Column(c[0], c[1], c[2].equals("1"), c[0].equals("id") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Both sets are empty because the SQL declares no foreign keys and no indices; an index
        // added to either table would make equals fail.
        TableInfo expected = new TableInfo(table, map, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.read(connection, table);
        if (!expected.equals(found)) {
            // Both descriptions are embedded, e.g. "reminders(reminders).\n Expected:\n…\n
            // Found:\n…", so the differing column can be read from the message.
            return new RoomOpenDelegate.ValidationResult(false, table + "(" + table + ").\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
