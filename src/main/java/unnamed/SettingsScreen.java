/*
 * Fills the settings list with a header item followed by eight groups. Each group is added under
 * its own key with the shared content type settings_group, in the order language, notifications,
 * visibility, financial, theme, week start, off day and Hijri. Every group gets the captured view
 * model and settings state, and the other captured values go only to the groups that take them.
 */
package unnamed;

import android.content.Context;

public final class SettingsScreen implements SubmitHandler {
    public final MutableSettingsState $dialogText;
    public final Context $context;
    public final String $language;
    public final SettingsStateHolder $settingsState;
    public final MutableSettingsState $showDialog;
    public final MutableSettingsState $showSheet;
    public final SettingsStateHolder $notificationsAllowed;
    public final MutableSettingsState $sheetText;
    public final SettingsViewModel $viewModel;
    public final boolean $isPersian;

    public SettingsScreen(SettingsViewModel viewModel, MutableSettingsState settingsState, Context context, MutableSettingsState notificationsAllowed, String language, MutableSettingsState dialogText, MutableSettingsState showDialog, MutableSettingsState sheetText, MutableSettingsState showSheet, boolean isPersian) {
        this.$viewModel = viewModel;
        this.$settingsState = settingsState;
        this.$context = context;
        this.$notificationsAllowed = notificationsAllowed;
        this.$language = language;
        this.$dialogText = dialogText;
        this.$showDialog = showDialog;
        this.$sheetText = sheetText;
        this.$showSheet = showSheet;
        this.$isPersian = isPersian;
    }

    /**
     * Called with the list scope as its argument; it only appends items and then returns the unit
     * value.
     */
    @Override // unnamed.SubmitHandler
    public final Object invoke(Object obj) {
        ListScope LazyColumn = (ListScope) obj;
        ContentBlock header = SettingsBlocks.header;
        // The scope must be a ListScopeImpl, since addItem is reached through this cast; any other
        // ListScope fails with ClassCastException.
        ListScopeImpl listScope = (ListScopeImpl) LazyColumn;
        listScope.addItem("header", "header", header);
        // The trailing number picks which group SettingsGroupBlock builds; judging by the item
        // keys, 0 is language, 1 visibility, 2 theme, 3 week start and 4 off day.
        SettingsGroupBlock languageGroup = new SettingsGroupBlock(this.$viewModel, this.$settingsState, 0);
        // Each group is wrapped in a ContentBlock with true and a fixed integer that differs for
        // every item.
        listScope.addItem("group_language", "settings_group", new ContentBlock(languageGroup, true, -542768471));
        // Besides the shared state, this group takes the Android context, the
        // notifications-allowed holder and the language.
        NotificationsGroupBlock notificationsGroup = new NotificationsGroupBlock(this.$context, this.$viewModel, this.$notificationsAllowed, this.$settingsState, this.$language, 0);
        listScope.addItem("group_notifications", "settings_group", new ContentBlock(notificationsGroup, true, -1504393686));
        SettingsGroupBlock visibilityGroup = new SettingsGroupBlock(this.$viewModel, this.$settingsState, 1);
        listScope.addItem("group_visibility", "settings_group", new ContentBlock(visibilityGroup, true, 1828948395));
        // Only this group receives the spending-cap dialog's and the currency sheet's states and the
        // Persian flag. The week-start and off-day groups get only the view model and the settings state.
        FinancialGroupBlock financialGroup = new FinancialGroupBlock(this.$viewModel, this.$settingsState, this.$language, this.$dialogText, this.$showDialog, this.$sheetText, this.$showSheet, this.$isPersian, 0);
        listScope.addItem("group_financial", "settings_group", new ContentBlock(financialGroup, true, 867323180));
        SettingsGroupBlock themeGroup = new SettingsGroupBlock(this.$viewModel, this.$settingsState, 2);
        listScope.addItem("group_theme", "settings_group", new ContentBlock(themeGroup, true, -94302035));
        SettingsGroupBlock weekStartGroup = new SettingsGroupBlock(this.$viewModel, this.$settingsState, 3);
        listScope.addItem("group_week_start", "settings_group", new ContentBlock(weekStartGroup, true, -1055927250));
        SettingsGroupBlock offDayGroup = new SettingsGroupBlock(this.$viewModel, this.$settingsState, 4);
        listScope.addItem("group_off_day", "settings_group", new ContentBlock(offDayGroup, true, -2017552465));
        // The Hijri group also takes the language, which it receives before the settings state,
        // unlike the other groups.
        HijriGroupBlock hijriGroup = new HijriGroupBlock(this.$viewModel, this.$language, this.$settingsState, 0);
        listScope.addItem("group_hijri", "settings_group", new ContentBlock(hijriGroup, true, 1315789616));
        return UnitValue.INSTANCE;
    }
}
