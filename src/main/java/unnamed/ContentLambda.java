/*
 * Implements one two-argument composable body that picks one of eleven UI fragments by variant:
 * cases 0 to 9 plus a default. The four captured objects are cast differently in each case. Each
 * call gets a Composer and an Integer change mask. Gated cases run only when shouldExecute agrees
 * and otherwise skip to the group end. Several cases cache callbacks with rememberedValue and
 * updateRememberedValue, and emit layout nodes with startReusableNode, node setters and end(true).
 * Typed constructors fix the variant, while the generic ones take it from their last int.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ir.melrator.calendar.MainActivity;

import java.util.List;

import kotlin.Unit;

public final class ContentLambda implements BinaryFunction {
    /**
     * Chooses the invoke branch. Any value outside 0 to 9 falls to the default branch, which
     * renders a one-line event label.
     */
    public final int variant;
    /**
     * The four captures have no fixed meaning. invoke casts them according to variant, so a
     * constructor paired with the wrong variant fails with ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The variant comes from the last argument, and the int before it is not stored.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Covers the variants that have no typed constructor: 1, 2, 4, 8 and the default branch.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes variant 9, a showEntry call with third passed through untyped; the trailing int is not
     * stored.
     */
    public ContentLambda(Object third, String first, String second, Callback fourth, int i) {
        this.variant = 9;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 6, which forwards the event, its text, callback and modifier to
     * DateViews.item.
     */
    public ContentLambda(EventInfo second, String first, Callback third, Modifier fourth, int i) {
        this.variant = 6;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 3, the themed root that reads settings state and provides context and the
     * registry owner.
     */
    public ContentLambda(Context third, MutableState first, ScreenController second, MainActivity fourth) {
        this.variant = 3;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 7, the date header column built from the date, language code and optional day
     * details.
     */
    public ContentLambda(Context third, PersianDate second, String first, DayDetails fourth) {
        this.variant = 7;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 5, a picker sheet whose callbacks are bound to the picker state, scope and
     * callback.
     */
    public ContentLambda(Callback second, PickerState third, TaskScope fourth, String first) {
        this.variant = 5;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Fixes variant 0, an icon button whose click action is built from context and str.
     */
    public ContentLambda(String first, Context third, PanelState fourth, String second) {
        this.variant = 0;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // rememberedValue returns this sentinel when nothing has been stored in the current slot
        // yet, so comparing with it detects first composition.
        ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                String str = (String) first;
                Context context = (Context) third;
                PanelState panelState = (PanelState) fourth;
                String str2 = (String) second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Worked values: a mask of 2 gives shouldCompose false and bit 0 equal to 0, so
                // the composer may skip. A mask of 3 gives shouldCompose true.
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
                    // The non-short-circuit | makes both changed() calls run every time, keeping
                    // the slot reads in a fixed order. The action is rebuilt only when str or
                    // context changed, or when nothing is cached yet.
                    boolean invalid = composerImpl.changed(str) | composerImpl.changedInstance(context);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == composerEmptyMarker) {
                        remembered = new ActionLambda(0, context, str);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The button content is a keyed composable lambda that captures panelState and
                    // str2, so the composer can match it across recompositions.
                    CalendarLoader.iconButton((Callback) remembered, null, false, null, null,
                            ComposableLambdas.composableLambda(1829602862, new InnerContentLambda(panelState, 0, str2), composerImpl),
                            composerImpl, 1572864, 62);
                } else {
                    // Skipping leaves the group's previous output in place when its inputs are
                    // unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                MutableState state = (MutableState) second;
                ComposableContent content = (ComposableContent) third;
                ContentSlot slot = (ContentSlot) fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
                    // The listener is cached with no change keys, so it is built once per slot and
                    // then reused.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == composerEmptyMarker) {
                        remembered = new ValueUpdateLambda(state, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier listening = StringEquality.withListener(modifier, (Modifiers) remembered);
                    Alignment measurePolicy = Alignments.boxPolicy(LayoutAlignments.boxAlignment, true);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap locals = composerImpl.currentLocalMap();
                    Modifier materialized = Arrays2.materialize(composerImpl, listening);
                    ComposeRuntime.companion.getClass();
                    ComposeKey factory = ComposeUpdateKeys.constructor;
                    // Node emission order: start a reusable node, create it while inserting or
                    // reuse the existing one, then set the measure policy, locals, key hash and
                    // modifier. Children are composed before end(true) closes the node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUpdateKeys.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composerImpl, ComposeUpdateKeys.setLocals, locals);
                    NodeUpdater.setKeyHash(composerImpl, hashCode, ComposeUpdateKeys.setKeyHash);
                    NodeUpdater.apply(composerImpl, ComposeUpdateKeys.checkNode);
                    NodeUpdater.set(composerImpl, ComposeUpdateKeys.setModifier, materialized);
                    // content is composed as the box's first child, ahead of the slot below.
                    content.invoke(composerImpl, Integer.valueOf(0));
                    Object remembered2 = composerImpl.rememberedValue();
                    if (remembered2 == composerEmptyMarker) {
                        remembered2 = new ValueActionLambda(state, 1);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    // The slot gets a second cached callback bound to the same state as the
                    // listener, so both act on one value.
                    slot.show((Callback) remembered2, composerImpl, 6);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Callback callback = (Callback) first;
                Modifier modifier = (Modifier) second;
                ItemModel item = (ItemModel) third;
                ItemStyle style = (ItemStyle) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FlagUtil.renderItem(callback, modifier, item, style, composer, FlagUtil.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Context context = (Context) third;
                State settingsState = (MutableState) first;
                ScreenController controller = (ScreenController) second;
                MainActivity mainActivity = (MainActivity) fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stableFlags = MainActivity.stableFlags;
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
                    // The state may hold null, which leaves mode null and takes the system-theme
                    // branch.
                    SettingsUiState value = (SettingsUiState) settingsState.getValue();
                    Integer mode;
                    if (value != null) {
                        mode = value.themeMode;
                    } else {
                        mode = null;
                    }
                    // 1 forces light, 2 forces dark, anything else follows the system
                    boolean darkTheme;
                    if (mode == null || mode.intValue() != 1) {
                        if (mode == null || mode.intValue() != 2) {
                            // Each branch opens a replace group with its own key, so switching
                            // theme mode replaces the group instead of reusing another branch's
                            // slots. Only the system branch composes anything inside its group.
                            composerImpl.startReplaceGroup(1281234104);
                            darkTheme = SolarMath.isDarkTheme(composerImpl);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(1063479848);
                            composerImpl.end(false);
                            darkTheme = true;
                        }
                    } else {
                        composerImpl.startReplaceGroup(1063436237);
                        composerImpl.end(false);
                        darkTheme = false;
                    }
                    // The themed content receives the captured context as LocalContext, plus the
                    // activity result registry owner read from the current composition.
                    ProvidedValue[] providedLocals = new ProvidedValue[2];
                    ActivityResultRegistryOwner owner = LocalOwners.current(composerImpl);
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    providedLocals[0] = localContext.provides(context);
                    providedLocals[1] = LocalOwners.local.provides(owner);
                    // ThemedContentLambda gets the resolved darkTheme flag together with the
                    // controller, activity and settings state.
                    CalendarLoader.provideLocals(providedLocals,
                            ComposableLambdas.composableLambda(-470844637,
                                    new ThemedContentLambda(darkTheme, controller, mainActivity, settingsState, 0), composerImpl),
                            composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String route = (String) first;
                NavigationState navigationState = (NavigationState) second;
                Modifiers primaryAction = (Modifiers) third;
                Modifiers secondaryAction = (Modifiers) fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
                    // Tab index for the current route
                    int tabIndex;
                    // Worked values: "pro_tools" gives 1, "about_us" gives 2 and "settings" gives
                    // 3. Both "calendar" and any unknown route give 0.
                    if (!StringEquality.areEqual(route, "calendar")) {
                        if (StringEquality.areEqual(route, "pro_tools")) {
                            tabIndex = 1;
                        } else if (StringEquality.areEqual(route, "about_us")) {
                            tabIndex = 2;
                        } else if (StringEquality.areEqual(route, "settings")) {
                            tabIndex = 3;
                        } else {
                            tabIndex = 0;
                        }
                    } else {
                        tabIndex = 0;
                    }
                    CommonViews.bottomBar(tabIndex, navigationState, primaryAction, secondaryAction, composerImpl, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Callback callback = (Callback) second;
                PickerState pickerState = (PickerState) third;
                TaskScope scope = (TaskScope) fourth;
                String title = (String) first;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
                    // Both cached callbacks depend on the same three inputs. The changed() checks
                    // are repeated for the second one because each call reads its own slot, and
                    // reusing the first result would shift the slot order.
                    boolean invalid = composerImpl.changed(pickerState) | composerImpl.changedInstance(scope) | composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == composerEmptyMarker) {
                        remembered = new SheetLambda(pickerState, scope, callback, 8);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifiers onChange = (Modifiers) remembered;
                    boolean invalid2 = composerImpl.changed(pickerState) | composerImpl.changedInstance(scope) | composerImpl.changed(callback);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (invalid2 || remembered2 == composerEmptyMarker) {
                        remembered2 = new SheetActionLambda(pickerState, callback, scope, 10);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    // The sheet receives the raw callback, the cached change handler, the cached
                    // action, the picker state and the title.
                    Layouts.sheet(callback, onChange, (Callback) remembered2, pickerState, title, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                EventInfo eventInfo = (EventInfo) second;
                String str = (String) first;
                Callback callback = (Callback) third;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DateViews.item(eventInfo, str, callback, modifier, composer, FlagUtil.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                Context context = (Context) third;
                PersianDate date = (PersianDate) second;
                String language = (String) first;
                DayDetails details = (DayDetails) fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                // Computed before the gate because only bit 0 of the mask goes to shouldExecute.
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, shouldCompose)) {
                    // The outer column and the inner row both start from the empty modifier, each
                    // with its own padding.
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier padded = LayoutHelpers.padding(emptyModifier, 8.0F, 4.0F);
                    ColumnPolicy columnPolicy = Columns.policy(Layouts.topArrangement, LayoutAlignments.columnAlignment, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap locals = composerImpl.currentLocalMap();
                    Modifier materialized = Arrays2.materialize(composerImpl, padded);
                    ComposeRuntime.companion.getClass();
                    ComposeKey factory = ComposeUpdateKeys.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUpdateKeys.setMeasurePolicy;
                    NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeUpdateKeys.setLocals;
                    NodeUpdater.set(composerImpl, setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = ComposeUpdateKeys.setKeyHash;
                    NodeUpdater.setKeyHash(composerImpl, keyHash, setKeyHash);
                    NodeAction checkNode = ComposeUpdateKeys.checkNode;
                    NodeUpdater.apply(composerImpl, checkNode);
                    NodeSetter setModifier = ComposeUpdateKeys.setModifier;
                    NodeUpdater.set(composerImpl, setModifier, materialized);
                    // The weekday name comes first in the header line.
                    String weekday = PersianDigits.weekdayName(context, date);
                    // Persian text uses the Arabic comma after the weekday, and every other
                    // language uses a plain comma.
                    String separator = StringEquality.areEqual(language, "fa") ? "\u060c" : ",";
                    // Stays empty unless a valid month number in the secondary date maps to a
                    // resource.
                    String monthLabel = "";
                    String suffix;
                    // A marked day appends a parenthesised label from a string resource. Details
                    // may be null, which is treated as unmarked.
                    if (details != null && details.marked) {
                        composerImpl.startReplaceGroup(-765147258);
                        suffix = " (" + StringResources.get(composerImpl, 2131689894) + ")";
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(2050281310);
                        composerImpl.end(false);
                        suffix = "";
                    }
                    String day = PersianDigits.localizeDigits(date.day, language);
                    String month = PersianDigits.monthName(context, date.month);
                    String year = PersianDigits.localizeDigits(date.year, language);
                    // The header is joined as weekday, separator, space, day, space, month name,
                    // space, year and then the optional suffix. Day and year digits are localized
                    // for the language.
                    String fullDate = new StringBuilder(weekday).append(separator).append(" ").append(day).append(" ")
                            .append(month).append(" ").append(year).append(suffix).toString();
                    // Typography and colours are read from composition locals, so a theme change
                    // recomposes this text.
                    TextStyle style = ((AppTypography) composerImpl.consume(TypographyLocals.local)).body;
                    TextWeight weight = TextWeight.emphasis;
                    CompositionLocal colorsLocal = ColorLocals.local;
                    TextKt.text(fullDate, null, ((AppColors) composerImpl.consume(colorsLocal)).primary, 0L, weight, 0L, null, 0L, 0,
                            false, 0, 0, style, composerImpl, 1572864, 0, 131002);
                    // Starts the inner row that holds the formatted date label and the optional
                    // secondary date.
                    Modifier topPadded = LayoutHelpers.paddingDefaults(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    RowPolicy rowPolicy = Rows.policy(new SpacedArrangement(12.0F, true, new HorizontalAlign(0, (byte) 0)),
                            LayoutAlignments.rowAlignment, composerImpl, 54);
                    int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap rowLocals = composerImpl.currentLocalMap();
                    Modifier rowModifier = Arrays2.materialize(composerImpl, topPadded);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composerImpl, setLocals, rowLocals);
                    // Sets the key hash and then runs the node check, the same two steps done
                    // separately for the column above.
                    NodeUpdates.setKeyHashAndApply(rowHashCode, composerImpl, setKeyHash, composerImpl, checkNode);
                    NodeUpdater.set(composerImpl, setModifier, rowModifier);
                    // The first row label is the date formatted for the context and language,
                    // shown in the secondary colour.
                    DateViews.label(PersianDigits.formatDateLabel(context, date, language), ((AppColors) composerImpl.consume(colorsLocal)).secondary,
                            composerImpl, 6);
                    String otherDate;
                    if (details != null) {
                        otherDate = details.secondaryDate;
                    } else {
                        otherDate = null;
                    }
                    // The secondary date is shown only when present, non-blank and not the literal
                    // "N/A", with a thin divider before it.
                    if (otherDate != null && !Strings.isBlank(otherDate) && !otherDate.equals("N/A")) {
                        composerImpl.startReplaceGroup(890129772);
                        CommonViews.divider(Sizes.width(Sizes.height(emptyModifier, 12.0F), 1.0F), 0.0F,
                                ((AppColors) composerImpl.consume(colorsLocal)).outline, composerImpl, 6);
                        // Worked case: "Y/3/15" splits into three parts. Month 3 selects its name
                        // resource, and the label becomes the localized "15", the month name and
                        // the localized "Y".
                        List list = Strings.split(otherDate, new String[]{"/"});
                        // A value that does not split into exactly three parts is shown as stored.
                        if (list.size() == 3) {
                            String yearPart = PersianDigits.localizeDigits(list.get(0), language);
                            // A non-numeric month part leaves otherDate unchanged.
                            Integer monthNumber = Numbers.toIntOrNull((String) list.get(1));
                            if (monthNumber != null) {
                                // String resource for the month number
                                int monthRes;
                                // Month numbers 1 to 12 map to string resources. Any other number
                                // maps to 0, which leaves the month label empty.
                                switch (monthNumber) {
                                    case 1:
                                        monthRes = 2131689674;
                                        break;
                                    case 2:
                                        monthRes = 2131689678;
                                        break;
                                    case 3:
                                        monthRes = 2131689679;
                                        break;
                                    case 4:
                                        monthRes = 2131689680;
                                        break;
                                    case 5:
                                        monthRes = 2131689681;
                                        break;
                                    case 6:
                                        monthRes = 2131689682;
                                        break;
                                    case 7:
                                        monthRes = 2131689683;
                                        break;
                                    case 8:
                                        monthRes = 2131689684;
                                        break;
                                    case 9:
                                        monthRes = 2131689685;
                                        break;
                                    case 10:
                                        monthRes = 2131689675;
                                        break;
                                    case 11:
                                        monthRes = 2131689676;
                                        break;
                                    case 12:
                                        monthRes = 2131689677;
                                        break;
                                    default:
                                        monthRes = 0;
                                        break;
                                }
                                if (monthRes != 0) {
                                    monthLabel = context.getString(monthRes);
                                }
                                // If the day part is not numeric, the raw string is kept and the
                                // month label just computed is not used.
                                Integer dayNumber = Numbers.toIntOrNull((String) list.get(2));
                                if (dayNumber != null) {
                                    otherDate = PersianDigits.localizeDigits(dayNumber, language) + " " + monthLabel + " " + yearPart;
                                }
                            }
                        }
                        DateViews.label(otherDate, ((AppColors) composerImpl.consume(colorsLocal)).secondary, composerImpl, 6);
                    } else {
                        // The empty group keeps both branches balanced, so the end(false) below
                        // always has a group to close.
                        composerImpl.startReplaceGroup(873598526);
                    }
                    // This closes the replace group from either branch. The next end(true) closes
                    // the row node and the last one closes the column node, and the order must
                    // match the opens.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                String str = (String) first;
                ImageAsset imageAsset = (ImageAsset) second;
                Callback callback = (Callback) third;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CalendarLoader.menuEntry(str, imageAsset, callback, modifier, composer, FlagUtil.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                String str = (String) first;
                String str2 = (String) second;
                Callback callback = (Callback) fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = FlagUtil.updateChangedFlags(1);
                LayoutHelpers.showEntry(this.third, str, str2, callback, composer, flags);
                return unit;
            }
            default: {
                String str = (String) first;
                String str2 = (String) second;
                String str3 = (String) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                // Only bit 0 goes to shouldExecute; the low two bits decide shouldCompose.
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, shouldCompose)) {
                    // Worked values: "A", "B" and "C" give "A B (C)".
                    String text = str + " " + str2 + " (" + str3 + ")";
                    long color;
                    // fourth is cast to EventInfo only on this branch. Highlighted events get a
                    // fixed colour constant, and others use the theme's onSurface colour.
                    if (((EventInfo) fourth).highlighted) {
                        composerImpl.startReplaceGroup(-1593425647);
                        composerImpl.end(false);
                        color = SolarMath.color(4278241363L);
                    } else {
                        composerImpl.startReplaceGroup(-1593424091);
                        color = ((AppColors) composerImpl.consume(ColorLocals.local)).onSurface;
                        composerImpl.end(false);
                    }
                    TextKt.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
