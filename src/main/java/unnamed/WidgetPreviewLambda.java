/*
 * Draws either one list item for a holiday, reminder or transaction, or a spending-cap preview
 * body, depending on which constructor built the instance. Branch 0 inspects the stored item. Each
 * of the three known entry types becomes a listItem with a title lambda, an icon and a detail
 * lambda that holds localized date and type or amount text; any other item emits only an empty
 * group. Every label passes through PersianDigits with the stored language, and each conditional
 * path opens and closes its own composer group. Branch 1 forwards everything to
 * WidgetPreviewComposableKt.renderSpendingCapWidgetPreviewBody.
 */
package unnamed;

import android.content.Context;

import ir.melrator.calendar.ui.widget.PreviewWidgetSettings;
import ir.melrator.calendar.ui.widget.WidgetPreviewComposableKt;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class WidgetPreviewLambda implements ScreenContentFunction {
    /**
     * 0 selects the entry-row path and 1 the spending-cap preview; invoke treats any non-zero
     * value as the latter.
     */
    public final int branch;
    /**
     * In branch 0 this is a Holiday, Reminder, Transaction or other entry; in branch 1 it is the
     * PreviewWidgetSettings.
     */
    public final Object item;
    /**
     * Passed to PersianDigits.formatTime for reminders, and to the spending-cap preview body.
     */
    public final boolean useRtl;
    /**
     * Holds the currency String in branch 0 and an Android Context in branch 1; invoke casts it
     * according to the branch.
     */
    public final Object context;
    /**
     * Language code: compared with "fa" for holiday titles, passed to every digit-localizing call,
     * and forwarded to the preview body.
     */
    public final String locale;

    /**
     * The argument named currency is kept in the context field and later compared with "Rial" to
     * choose the currency label.
     */
    public WidgetPreviewLambda(Object item, String locale, boolean useRtl, String currency) {
        this.branch = 0;
        this.item = item;
        this.locale = locale;
        this.useRtl = useRtl;
        this.context = currency;
    }

    public WidgetPreviewLambda(PreviewWidgetSettings previewWidgetSettings, boolean useRtl, Context context, String locale) {
        this.branch = 1;
        this.item = previewWidgetSettings;
        this.useRtl = useRtl;
        this.context = context;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int branch = this.branch;
        Object contextValue = this.context;
        switch (branch) {
            case 0: {
                String currency = (String) contextValue;
                ComposerScope composerScope = (ComposerScope) composer;
                int changedFlags = (Integer) changed;
                ComposerState composerState = (ComposerState) composerScope;
                // Composes only when shouldCompose agrees. The second argument is false only when
                // bits 0 and 4 of changed read exactly 16: changed 16 gives false, while 17 or 0
                // give true.
                if (composerState.shouldCompose(changedFlags & 1, (changedFlags & 17) != 16)) {
                    Object entry = this.item;
                    String language = this.locale;
                    if (entry instanceof Holiday) {
                        // Every entry path opens a group with its own key and closes it before
                        // leaving, so the composer's group nesting stays balanced.
                        composerState.startGroup(-1578597953);
                        Holiday holidayEntry = (Holiday) entry;
                        // Language "fa" selects titleFa; any other value selects title.
                        String title = ObjectChecks.areEqual(language, "fa") ? holidayEntry.titleFa : holidayEntry.title;
                        Locale locale = Locale.US;
                        String type = holidayEntry.type;
                        // Month and day are zero-padded under Locale.US, so the digits are ASCII
                        // before localizeDigits runs; month 3 and day 7 give "03/07".
                        String localizeDigits = PersianDigits.localizeDigits(String.format(locale, "%02d/%02d", Arrays.copyOf(new Object[]{holidayEntry.month, holidayEntry.day}, 2)), language);
                        int tagRes;
                        // Known types map to string resources, with several sharing one id, and an
                        // unknown type gets 0. A null type would throw NullPointerException,
                        // because a String switch requires a non-null value.
                        switch (type) {
                            case "NATIONAL":
                                tagRes = 2131689814;
                                break;
                            case "RELIGIOUS":
                                tagRes = 2131689814;
                                break;
                            case "FINANCIAL":
                                tagRes = 2131689634;
                                break;
                            case "OFFICIAL":
                                tagRes = 2131689814;
                                break;
                            case "CULTURAL":
                                tagRes = 2131689594;
                                break;
                            case "GLOBAL":
                                tagRes = 2131689649;
                                break;
                            default:
                                tagRes = 0;
                                break;
                        }
                        // Unknown types are shown as their raw value.
                        if (tagRes != 0) {
                            // The localized label replaces the raw type and is read through
                            // stringResourceInGroup under its own group key.
                            type = ComposeHelpers.stringResourceInGroup(composerState, 1750212086, tagRes, composerState, false);
                        } else {
                            // An empty group with a different key keeps this branch's group layout
                            // distinct from the resource branch.
                            composerState.startGroup(1750213219);
                            composerState.endGroup(false);
                        }
                        ItemColors colors = FlagUtil.itemColors(Palette.background, composerState);
                        // The title and detail lambdas are remembered under fixed keys; the detail
                        // lambda gets the localized date and the type label.
                        BidirectionalSplitKt.listItem(ComposableLambdas.remember(179173397, new TextLambda(title, 6, (byte) 0), composerState), null, ListIcons.holiday,
                                ComposableLambdas.remember(-260606312, new DateTypeLambda(localizeDigits, type, 2, (byte) 0), composerState), null, null, colors, composerState, 3462, 434);
                        composerState.endGroup(false);
                    } else if (entry instanceof Reminder) {
                        composerState.startGroup(-1577419953);
                        Reminder reminder = (Reminder) entry;
                        String date = reminder.date;
                        String eventType = reminder.type;
                        // Drops the leading part of a three-part date.
                        List parts = StringSplitter.split(date, new String[]{"/"});
                        if (parts.size() == 3) {
                            Object second = parts.get(1);
                            Object third = parts.get(2);
                            date = second + "/" + third;
                        }
                        String dateLabel = PersianDigits.localizeDigits(date, language);
                        // The reminder time goes through formatTime with useRtl and the language
                        // before it reaches the detail lambda.
                        String timeLabel = PersianDigits.formatTime(reminder.time, this.useRtl, language, true);
                        int typeRes;
                        // Same mapping as for holiday types: each reminder type has its own
                        // resource, unknown types keep the raw text, and a null type throws
                        // NullPointerException at the switch.
                        switch (eventType) {
                            case "BILL":
                                typeRes = 2131689553;
                                break;
                            case "INSTALLMENT":
                                typeRes = 2131689692;
                                break;
                            case "TASK":
                                typeRes = 2131689886;
                                break;
                            case "MEETING":
                                typeRes = 2131689769;
                                break;
                            case "CHEQUE":
                                typeRes = 2131689581;
                                break;
                            case "CUSTOM":
                                typeRes = 2131689599;
                                break;
                            default:
                                typeRes = 0;
                                break;
                        }
                        if (typeRes != 0) {
                            eventType = ComposeHelpers.stringResourceInGroup(composerState, 1750252086, typeRes, composerState, false);
                        } else {
                            composerState.startGroup(1750253219);
                            composerState.endGroup(false);
                        }
                        ItemColors colors2 = FlagUtil.itemColors(Palette.background, composerState);
                        // The title lambda receives the whole Reminder rather than a string; the
                        // detail lambda gets the date, time and type labels.
                        BidirectionalSplitKt.listItem(ComposableLambdas.remember(1282881790, new EntryTitleLambda(16, entry), composerState), null, ListIcons.event,
                                ComposableLambdas.remember(-438623551, new EventDetailLambda(dateLabel, timeLabel, eventType), composerState), null, null, colors2, composerState, 3462, 434);
                        composerState.endGroup(false);
                    } else {
                        if (entry instanceof Transaction) {
                            composerState.startGroup(-1576109831);
                            Transaction transaction = (Transaction) entry;
                            // The stored date string is trimmed to its last two parts, the same
                            // way as reminder dates.
                            String date = transaction.jalaliDateString;
                            String title = transaction.note;
                            List parts = StringSplitter.split(date, new String[]{"/"});
                            if (parts.size() == 3) {
                                Object second = parts.get(1);
                                Object third = parts.get(2);
                                date = second + "/" + third;
                            }
                            String dateLabel = PersianDigits.localizeDigits(date, language);
                            // The amount is formatted by formatAmount first, and then its digits
                            // are localized.
                            String amountLabel = PersianDigits.localizeDigits(PersianDigits.formatAmount(transaction.amount), language);
                            int groupKey;
                            int currencyRes;
                            // Only "Rial" picks the first currency label; any other value picks
                            // the second, and each choice has its own group key.
                            if (ObjectChecks.areEqual(currency, "Rial")) {
                                groupKey = 1750285500;
                                currencyRes = 2131689858;
                            } else {
                                groupKey = 1750286621;
                                currencyRes = 2131689896;
                            }
                            String currencyLabel = ComposeHelpers.stringResourceInGroup(composerState, groupKey, currencyRes, composerState, false);
                            // The lookup may return null; the fallback title below checks for
                            // that, and the icon lambda receives the value as is.
                            Category category = CategoryCatalog.find(transaction.categoryId);
                            // Without a title, the category name is shown instead.
                            if (title != null && !StringSplitter.isBlank(title)) {
                                composerState.startGroup(-1575415152);
                                composerState.endGroup(false);
                            } else {
                                composerState.startGroup(-1575511097);
                                String categoryName;
                                if (category == null) {
                                    composerState.startGroup(-1575481090);
                                    composerState.endGroup(false);
                                    categoryName = null;
                                } else {
                                    composerState.startGroup(-1575481089);
                                    categoryName = StringResources.stringResource(composerState, category.nameRes);
                                    composerState.endGroup(false);
                                }
                                title = categoryName == null ? "" : categoryName;
                                composerState.endGroup(false);
                            }
                            ItemColors colors3 = FlagUtil.itemColors(Palette.background, composerState);
                            // Unlike the other rows, this one uses an icon lambda built from the
                            // category instead of a fixed icon, and its detail lambda also
                            // receives the whole transaction.
                            BidirectionalSplitKt.listItem(ComposableLambdas.remember(1585769181, new TextLambda(title, 7, (byte) 0), composerState), null,
                                    ComposableLambdas.remember(1869754719, new CategoryIconLambda(category, 4), composerState),
                                    ComposableLambdas.remember(-135736160, new MoneyDetailLambda(amountLabel, currencyLabel, dateLabel, entry, 10), composerState), null, null, colors3, composerState, 3462,
                                    434);
                        } else {
                            // Any other entry type draws no row.
                            composerState.startGroup(-1591142909);
                        }
                        // Closes either the Transaction group or the empty group for unrecognised
                        // entries.
                        composerState.endGroup(false);
                    }
                } else {
                    // When shouldCompose is false, the whole group is skipped and no row is built.
                    composerState.skipToGroupEnd();
                }
                // Branch 0 always returns the shared unit value, whatever was drawn.
                return UnitValue.INSTANCE;
            }
            // Covers any branch other than 0; the casts throw ClassCastException if item, context
            // or scope have other types.
            default: {
                PreviewWidgetSettings previewWidgetSettings = (PreviewWidgetSettings) this.item;
                Context context = (Context) contextValue;
                ContentScope contentScope = (ContentScope) scope;
                ComposerScope composerScope2 = (ComposerScope) composer;
                int changedFlags2 = (Integer) changed;
                // Returns whatever the preview body returns, rather than the unit value.
                return WidgetPreviewComposableKt.renderSpendingCapWidgetPreviewBody(previewWidgetSettings, this.useRtl, context, this.locale, (ColumnContentScope) contentScope, (ComposerApi) composerScope2, changedFlags2);
            }
        }
    }
}
