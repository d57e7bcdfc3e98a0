package unnamed;

import android.content.Context;

/**
 * Fills the settings list with one header and then eight groups in a fixed order. The key and
 * content-type strings are passed to addItem with each block.
 */
public final class SettingsScreen implements SubmitHandler {
    public final MutableSettingsState $budgetPref;
    public final Context $context;
    public final String $currencyPref;
    public final SettingsStateHolder $display;
    public final MutableSettingsState $firstDayOfWeekPref;
    public final MutableSettingsState $hijriEnabled;
    public final SettingsStateHolder $notifications;
    public final MutableSettingsState $offDayPref;
    public final SettingsViewModel $settings;
    public final boolean $financialOption;

    public SettingsScreen(SettingsViewModel vmSettings, MutableSettingsState disp, Context context, MutableSettingsState notif, String currencyPref, MutableSettingsState budgetPref, MutableSettingsState firstDayOfWeekPref, MutableSettingsState offDayPref, MutableSettingsState hijriEnabled, boolean financialOption) {
        this.$settings = vmSettings;
        this.$display = disp;
        this.$context = context;
        this.$notifications = notif;
        this.$currencyPref = currencyPref;
        this.$budgetPref = budgetPref;
        this.$firstDayOfWeekPref = firstDayOfWeekPref;
        this.$offDayPref = offDayPref;
        this.$hijriEnabled = hijriEnabled;
        this.$financialOption = financialOption;
    }

    @Override // unnamed.SubmitHandler
    public final Object invoke(Object obj) {
        ListScope LazyColumn = (ListScope) obj;
        ContentBlock header = SettingsBlocks.header;
        // This cast means invoke only works when the receiver is a ListScopeImpl; any other
        // ListScope throws ClassCastException.
        ListScopeImpl listScope = (ListScopeImpl) LazyColumn;
        listScope.addItem("header", "header", header);
        // The last int chooses the group variant. Values 0 to 4 go with the language, visibility,
        // theme, week-start and off-day keys.
        SettingsGroupBlock languageGroup = new SettingsGroupBlock(this.$settings, this.$display, 0);
        listScope.addItem("group_language", "settings_group", new ContentBlock(languageGroup, true, -542768471));
        NotificationsGroupBlock notificationsGroup = new NotificationsGroupBlock(this.$context, this.$settings, this.$notifications, this.$display, this.$currencyPref, 0);
        listScope.addItem("group_notifications", "settings_group", new ContentBlock(notificationsGroup, true, -1504393686));
        SettingsGroupBlock visibilityGroup = new SettingsGroupBlock(this.$settings, this.$display, 1);
        listScope.addItem("group_visibility", "settings_group", new ContentBlock(visibilityGroup, true, 1828948395));
        // Only this group receives the budget, first-day-of-week, off-day and Hijri prefs and the
        // financial flag. The week-start and off-day groups get only settings and display.
        FinancialGroupBlock financialGroup = new FinancialGroupBlock(this.$settings, this.$display, this.$currencyPref, this.$budgetPref, this.$firstDayOfWeekPref, this.$offDayPref, this.$hijriEnabled, this.$financialOption, 0);
        listScope.addItem("group_financial", "settings_group", new ContentBlock(financialGroup, true, 867323180));
        SettingsGroupBlock themeGroup = new SettingsGroupBlock(this.$settings, this.$display, 2);
        listScope.addItem("group_theme", "settings_group", new ContentBlock(themeGroup, true, -94302035));
        SettingsGroupBlock weekStartGroup = new SettingsGroupBlock(this.$settings, this.$display, 3);
        listScope.addItem("group_week_start", "settings_group", new ContentBlock(weekStartGroup, true, -1055927250));
        SettingsGroupBlock offDayGroup = new SettingsGroupBlock(this.$settings, this.$display, 4);
        listScope.addItem("group_off_day", "settings_group", new ContentBlock(offDayGroup, true, -2017552465));
        HijriGroupBlock hijriGroup = new HijriGroupBlock(this.$settings, this.$currencyPref, this.$display, 0);
        listScope.addItem("group_hijri", "settings_group", new ContentBlock(hijriGroup, true, 1315789616));
        // The list is built as a side effect, so the return value carries nothing.
        return UnitValue.INSTANCE;
    }
}
