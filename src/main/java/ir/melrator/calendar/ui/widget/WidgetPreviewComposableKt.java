/*
 * Renders in-app previews of home-screen calendar and finance widgets through a composer-driven UI
 * toolkit. Each widget has a content function that takes a PreviewWidgetSettings, reads the
 * current Persian date or fixed sample amounts, and hands a body lambda to
 * PreviewWidgetBackground, which paints a rounded card whose color, alpha and layout direction
 * come from the theme, transparency and forceLtr arguments. WidgetPreviewWrapper supplies a layout
 * direction and an Android context matched to a language. WidgetLivePreview picks a card size and
 * content function from substrings of a widget name and draws it over SampleWallpaper under a
 * title. Every composable here follows one protocol: open a restart group, fold per-parameter
 * change bits into a dirty mask, render or skip, then store a restart block that calls the
 * function again with the force bit set.
 */
package ir.melrator.calendar.ui.widget;

import android.content.Context;
import android.content.res.Configuration;

import unnamed.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.ActiveComposer;
import unnamed.AgendaBodyLambda;
import unnamed.AgendaHeaderLambda;
import unnamed.AlignmentFactory;
import unnamed.AlignmentMeasure;
import unnamed.AlignmentValues;
import unnamed.Arrangements;
import unnamed.Arrays2;
import unnamed.BackgroundModifiers;
import unnamed.BinaryFunction;
import unnamed.BoxAlignmentValue;
import unnamed.BoxContentScope;
import unnamed.BoxContentScopeImpl;
import unnamed.BoxLayout;
import unnamed.CenterArrangementValue;
import unnamed.ColorValue;
import unnamed.ColumnContentLambda;
import unnamed.ColumnContentScope;
import unnamed.ColumnContentScopeImpl;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeHelpers;
import unnamed.ComposeKey;
import unnamed.ComposeNodeKey;
import unnamed.ComposeRuntime;
import unnamed.ComposeScope;
import unnamed.ComposeUpdateKeys;
import unnamed.ComposerApi;
import unnamed.ComposerConstants;
import unnamed.CompositionLocalSnapshot;
import unnamed.ContentBlock;
import unnamed.ContentColorLocals;
import unnamed.ContentUpdateBlock;
import unnamed.DirectionLocals;
import unnamed.EmptyModifier;
import unnamed.CalendarEvent;
import unnamed.FillSizeModifier;
import unnamed.FinancialSummaryLambda;
import unnamed.FlagUtil;
import unnamed.FontFamilies;
import unnamed.FontFamilyValue;
import unnamed.FontWeights;
import unnamed.HorizontalAlignmentValue;
import unnamed.HorizontalArrangementValue;
import unnamed.InspectionModeLocal;
import unnamed.LabelLambda;
import unnamed.LayoutDir;
import unnamed.ListContentScope;
import unnamed.ListContentScopeImpl;
import unnamed.ModifierChain;
import unnamed.NodeSetter;
import unnamed.NodeUpdateKey;
import unnamed.OffsetModifiers;
import unnamed.PaddingModifiers;
import unnamed.Palette;
import unnamed.PersianDate;
import unnamed.PersianDigits;
import unnamed.PreconditionChecks;
import unnamed.PreviewContentLambda;
import unnamed.PreviewLambda;
import unnamed.ProgressIndicators;
import unnamed.ProgressLambda;
import unnamed.ProgressSupplier;
import unnamed.ProvidableLocal;
import unnamed.ProvidedLocal;
import unnamed.RangeMath;
import unnamed.RoundedBackgroundLambda;
import unnamed.RoundedShapes;
import unnamed.RowContentScope;
import unnamed.RowContentScopeImpl;
import unnamed.RowFactory;
import unnamed.RowMeasure;
import unnamed.SampleWallpaperLambda;
import unnamed.ShapeModifiers;
import unnamed.ShapeValue;
import unnamed.SizeModifiers;
import unnamed.SolarMath;
import unnamed.SpacerLayout;
import unnamed.SpacerSize;
import unnamed.StringEquality;
import unnamed.StringResources;
import unnamed.StringSplitter;
import unnamed.SubmitHandler;
import unnamed.SurfaceAlignment;
import unnamed.SurfaceBox;
import unnamed.TextComposables;
import unnamed.TextStyle2;
import unnamed.ThemeLocals;
import unnamed.TypographySet;
import unnamed.UnitValue;
import unnamed.VerticalAlignmentValue;
import unnamed.VerticalArrangementValue;
import unnamed.WidgetLivePreviewUpdate;
import unnamed.WidgetPreviewLambda;
import unnamed.WidgetTextLambda;
import unnamed.WorkScheduler;
import unnamed.WrapperLambda;

/**
 * Holds the preview composables as static methods next to their private lambda bodies. The public
 * render* methods forward to those private bodies so that lambdas built in this class can reach
 * them; for example, the restart block stored by PreviewWidgetBackground calls
 * renderPreviewWidgetBackgroundWithSettings, and the body that TodaySmallWidgetPreviewContent
 * passes to the card calls renderTodaySmallWidgetPreviewBody.
 */
public final class WidgetPreviewComposableKt {
    /**
     * Font family given to the TextStyle2 copies in the widget bodies. The classic widget's
     * rotated side label uses FontFamilies.Alternate instead, and the live-preview title keeps the
     * theme typography. getWidgetFontFamily exposes this value.
     */
    private static final FontFamilyValue WidgetFontFamily = FontFamilies.Default;

    /**
     * Wraps preview content in a layout direction and an Android context matched to a language.
     * Bit 1 of defaults means the caller left language out; on the render path it then becomes
     * "fa". In changed and dirty, each parameter owns a three-bit slot starting at bit 1 (language
     * at 0x6, content at 0x30): 2 means unchanged, 4 means changed, and 6 means the caller has
     * already settled the value. Bit 0 forces execution. The light previews pass changed 48 and
     * defaults 1, so the content slot is preset and the language defaults to "fa".
     */
    public static final void WidgetPreviewWrapper(String language, BinaryFunction content, ComposerApi composer, int changed,
            int defaults) {
        // Dereferencing content before the group opens makes a null content fail at once with a
        // NullPointerException, rather than partway through the group bookkeeping.
        content.getClass();
        ActiveComposer impl = (ActiveComposer) composer;
        // The restart group opened here is closed by endRestartGroup below on both the render path
        // and the skip path. The integer is the fixed key this group is recorded under.
        impl.startRestartGroup(-43112007);
        // languageDefault is nonzero when the caller omitted language. The slot is then marked 6,
        // so no comparison is made against a value that is about to be replaced.
        int languageDefault = defaults & 1;
        int dirty;
        if (languageDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.changed(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // content is compared by identity through changedInstance, and only when the caller has
        // left its slot at zero. A new lambda instance gives 32; the same instance gives 16.
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both slots carry their unchanged bit. 0x13 keeps bits
        // 0, 1 and 4, and 18 is 2 | 16. If the language changed, its slot holds 4 instead of 2,
        // the masked value drops to 16, and the body runs.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Defaults are applied only on the render path, after the dirty mask is settled. The
            // restart block passes the same defaults mask again, so an omitted language is
            // re-defaulted to "fa" on every rerun.
            if (languageDefault != 0) {
                language = "fa";
            }
            // Only the exact string "fa" gives right-to-left. Every other code, including "en",
            // gives left-to-right.
            LayoutDir direction = StringEquality.areEqual(language, "fa") ? LayoutDir.Rtl : LayoutDir.Ltr;
            ProvidableLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
            // The context is read from the ambient local so that it can be replaced below and
            // provided again under the same local.
            Context context = (Context) impl.consume(localContext);
            // Outside of tooling previews the context is re-created with the preview language.
            if (!(Boolean) impl.consume(InspectionModeLocal.inspectionMode)) {
                context.getClass();
                language.getClass();
                // The Locale is built from the bare language code, for example new Locale("en"),
                // with no country part.
                Locale locale = new Locale(language);
                // Locale.setDefault changes the default for the whole process, not just this
                // preview subtree. Any exception it throws is swallowed, so the configuration step
                // below still runs.
                try {
                    Locale.setDefault(locale);
                } catch (Exception e) {
                }
                // The current configuration is copied rather than edited, so the caller's context
                // keeps its own locale. setLayoutDirection(locale) takes the direction from the
                // same locale.
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(locale);
                configuration.setLayoutDirection(locale);
                // createConfigurationContext returns a new Context whose resource lookups use this
                // configuration. That is why resources read downstream through the local, such as
                // month, weekday and currency strings, come out in the preview language.
                context = context.createConfigurationContext(configuration);
                context.getClass();
            }
            // Two locals are provided to the content subtree: the direction computed from the
            // language, and the context, which is localized unless this is an inspection-mode
            // preview. The content is passed through ComposableLambdaFactory.rememberLambda under
            // a fixed key, wrapped in a WrapperLambda.
            WorkScheduler.provideAll(new ProvidedLocal[]{DirectionLocals.localLayoutDirection.provides(direction),
                    localContext.provides(context)},
                    ComposableLambdaFactory.rememberLambda(2073476729, new WrapperLambda(1, content), impl), impl, 56);
        } else {
            // On the skip path nothing is emitted, and the subtree recorded earlier is left in
            // place.
            impl.skipToGroupEnd();
        }
        // Captured after defaulting, so the restart block holds "fa" rather than null when the
        // default was applied. Because defaults still carries bit 1, the rerun applies the same
        // default anyway.
        String finalLanguage = language;
        // endRestartGroup returns null when there is no scope to attach a restart action to.
        // Otherwise updateBlock becomes a SampleWallpaperLambda holding the original changed and
        // defaults values, with trailing 0 where SampleWallpaper uses 1.
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SampleWallpaperLambda(finalLanguage, content, changed, defaults, 0);
        }
    }

    /**
     * Draws the rounded card that every widget preview sits in. theme and transparency pick the
     * card color, modifier is prepended to the card, padding sets the inner column padding, and
     * forceLtr pins left-to-right layout. Bits 4, 8 and 16 of defaults mark modifier, padding and
     * forceLtr as omitted; they then become EmptyModifier, 12 and false. The content functions
     * pass defaults 28 (all three omitted), except the classic widget, which passes 4 and so keeps
     * its literal padding 0 and forceLtr true.
     */
    public static final void PreviewWidgetBackground(int theme, int transparency, ModifierChain modifier, int padding,
            boolean forceLtr, ComposableFunction3 content, ComposerApi composer, int changed, int defaults) {
        int dirty = changed;
        content.getClass();
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-1221869558);
        // Each parameter owns a three-bit slot: theme 0x6, transparency 0x30, modifier 0x180,
        // padding 0xc00, forceLtr 0x6000 and content 0x30000. A slot is compared only when the
        // caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = (impl.changedInt(theme) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInt(transparency) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ModifierChain modifier2;
        // An omitted modifier is marked static (0x180) without comparison. The substitution by
        // EmptyModifier waits until the render path.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= impl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int paddingDefault = defaults & 8;
        // Padding follows the same pattern. ClassicDateTimeWidgetPreviewContent passes changed
        // 224256, which is 0x30000 | 0x6000 | 0xc00, so neither its padding nor its forceLtr is
        // compared.
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInt(padding) ? 2048 : 1024;
        }
        int ltrDefault = defaults & 0x10;
        if (ltrDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changedBoolean(forceLtr) ? 16384 : 8192;
        }
        // content is compared by identity. Every caller here presets this slot with 0x30000 (as
        // 196608 alone, or inside 224256), so changedInstance is not reached from them.
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 131072 : 65536;
        }
        // Skips only when bit 0 is clear and all six slots hold their unchanged bit. 74898 is 2 +
        // 16 + 128 + 1024 + 8192 + 65536, the low bit of each slot. 0x12493 keeps exactly those
        // bits plus bit 0.
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Omitted values are filled in here, on the render path only. On the skip path
            // modifier2, padding and forceLtr keep whatever the caller passed, and the restart
            // block captures those.
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            // An omitted padding becomes 12, which is what the cards with defaults 28 get.
            if (paddingDefault != 0) {
                padding = 12;
            }
            // An omitted forceLtr becomes false, so the ambient direction from the wrapper
            // applies.
            if (ltrDefault != 0) {
                forceLtr = false;
            }
            // Transparency maps to card alpha: 0 gives 1.0, 1 gives 0.65 and 2 gives 0.0. Any
            // other value falls through to fully opaque 1.0.
            float alpha = 1.0F;
            if (transparency != 0) {
                if (transparency != 1) {
                    if (transparency == 2) {
                        alpha = 0.0F;
                    }
                } else {
                    alpha = 0.65F;
                }
            }
            // Theme 2 picks a color built from a fixed literal; theme 1 and every other value pick
            // WHITE. The alpha is applied afterwards, so transparency 2 gives a fully transparent
            // card whatever the theme. Theme 2 with transparency 1 gives the literal color at 65%
            // alpha.
            long background = ColorValue.withAlpha(alpha,
                    theme != 1 ? theme != 2 ? ColorValue.WHITE : SolarMath.colorOf(4279901214L) : ColorValue.WHITE);
            ProvidableLocal directionLocal = DirectionLocals.localLayoutDirection;
            LayoutDir direction;
            // Each branch opens a replace group with its own key, so toggling forceLtr swaps one
            // group for the other. Only the non-forced branch consumes the ambient direction, and
            // it does so inside its group.
            if (forceLtr) {
                impl.startReplaceGroup(-1690552851);
                impl.end(false);
                direction = LayoutDir.Ltr;
            } else {
                impl.startReplaceGroup(-1690551887);
                direction = (LayoutDir) impl.consume(directionLocal);
                impl.end(false);
            }
            // The chosen direction is provided again under the same local, so with forceLtr every
            // nested layout is left-to-right even inside a right-to-left wrapper.
            // RoundedBackgroundLambda receives the modifier, the color with its alpha, the padding
            // and the content to draw the card.
            WorkScheduler.provide(directionLocal.provides(direction), ComposableLambdaFactory.rememberLambda(-49282230,
                    new RoundedBackgroundLambda(modifier2, background, padding, content), impl), impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        // Final copies are needed because the restart lambda below captures them. On the render
        // path they hold the defaulted values; on the skip path they hold the caller's values.
        boolean finalForceLtr = forceLtr;
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            ModifierChain finalModifier = modifier2;
            int finalPadding = padding;
            // The restart block calls renderPreviewWidgetBackgroundWithSettings. That reruns this
            // function with the original changed value plus the force bit, and with the original
            // defaults mask.
            scope.updateBlock = (restartComposer, restartChanged) -> renderPreviewWidgetBackgroundWithSettings(theme,
                    transparency, finalModifier, finalPadding, finalForceLtr, content, changed, defaults,
                    (ComposerApi) restartComposer, (Integer) restartChanged);
        }
    }

    /**
     * Restart body. OR-ing 1 into changed sets the force bit, so the rerun executes even if every
     * slot reads unchanged. The result passes through FlagUtil.updateChangedFlags before the call.
     */
    private static final UnitValue PreviewWidgetBackground$lambda$2(int theme, int transparency, ModifierChain modifier,
            int padding, boolean forceLtr, ComposableFunction3 content, int changed, int defaults, ComposerApi composer,
            int force) {
        PreviewWidgetBackground(theme, transparency, modifier, padding, forceLtr, content, composer,
                FlagUtil.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Paints the backdrop for the live preview: a full-width rounded panel 200 high, filled with a
     * three-color gradient and two faint circles, with content drawn on top in a box scope. Bit 1
     * of defaults means modifier was omitted; it is replaced by EmptyModifier on the render path.
     * The slots are modifier 0x6 and content 0x30, and the skip test matches
     * WidgetPreviewWrapper's.
     */
    public static final void SampleWallpaper(ModifierChain modifier, ComposableFunction3 content, ComposerApi composer,
            int changed, int defaults) {
        content.getClass();
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-1773129453);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (impl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // empty is used both as the default modifier and as the base of both circle modifiers,
            // so the circles never inherit the caller's modifier.
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            // The chain is built in order: fill the width, fix the height at 200, then clip to a
            // rounded shape of radius 32. The clip comes before the gradient background is added
            // to the chain.
            ModifierChain container = ShapeModifiers.clip(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 200.0F), RoundedShapes.rounded(32.0F));
            // Three gradient stops built from fixed color literals, used in array order.
            ColorValue[] colors = new ColorValue[3];
            long first = SolarMath.colorOf(4279903102L);
            colors[0] = new ColorValue(first);
            long second = SolarMath.colorOf(4281944491L);
            colors[1] = new ColorValue(second);
            long third = SolarMath.colorOf(4280723098L);
            colors[2] = new ColorValue(third);
            ModifierChain container2 = BackgroundModifiers.gradientBackground(container,
                    CenterArrangementValue.gradientOf(Arrays2.listOf(colors)), null, 6);
            // Box measure policy anchored at top start. Children that do not align themselves are
            // placed from the top-start corner, which is where the large circle's negative offset
            // is measured from.
            SurfaceAlignment boxPolicy = BoxLayout.boxPolicy(AlignmentValues.topStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, container2);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            // Emits a layout node. startReusableNode opens it; createNode runs only while new
            // content is being inserted, and useNode otherwise takes over the node already at this
            // position. The measure policy, local snapshot, key hash, attach hook and materialized
            // modifier are then written in that order. end(true) closes the node after its
            // children have been emitted. Every node in this class is emitted the same way.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, ComposeUpdateKeys.setMeasurePolicy, boxPolicy);
            NodeSetter.update(impl, ComposeUpdateKeys.setLocalMap, localMap);
            NodeSetter.updateHash(impl, keyHash, ComposeUpdateKeys.setCompositeKeyHash);
            NodeSetter.applyNode(impl, ComposeUpdateKeys.applyOnAttach);
            NodeSetter.update(impl, ComposeUpdateKeys.setModifier, materialized);
            // The large circle is a 200 square shifted by -50 on both axes, so part of it hangs
            // past the top-start edge. A corner radius of 100, half the side, makes it round.
            ModifierChain bigCircle = OffsetModifiers.offset(SizeModifiers.size(empty, 200.0F), -50.0F, -50.0F);
            long white = ColorValue.WHITE;
            // Both circles are white at 5% alpha, which only slightly lightens the gradient
            // underneath.
            BoxLayout.box(BackgroundModifiers.background(bigCircle, ColorValue.withAlpha(0.05F, white),
                    RoundedShapes.rounded(100.0F)), impl, 0);
            // The small circle is a 150 square, aligned to bottom end through the box scope and
            // shifted +30 on both axes so it overhangs that corner. Its radius of 75 is again half
            // its side.
            ModifierChain smallCircle = SizeModifiers.size(empty, 150.0F);
            BoxAlignmentValue bottomEnd = AlignmentValues.bottomEnd;
            BoxContentScopeImpl boxScope = BoxContentScopeImpl.INSTANCE;
            BoxLayout.box(BackgroundModifiers.background(OffsetModifiers.offset(boxScope.align(smallCircle, bottomEnd), 30.0F,
                    30.0F), ColorValue.withAlpha(0.05F, white), RoundedShapes.rounded(75.0F)), impl, 0);
            // The content lambda gets the box scope plus a flags value that keeps this call's
            // content-slot bits (dirty & 0x70) and adds 6 in the first slot for the scope
            // argument.
            content.invoke(boxScope, impl, dirty & 0x70 | 6);
            // Closes the wallpaper box opened by startReusableNode. The two circles and the
            // content emitted above become its children, drawn in that order.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // Captured for the restart block, which builds SampleWallpaperLambda with trailing 1 where
        // WidgetPreviewWrapper uses 0.
        ModifierChain finalModifier = modifier;
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SampleWallpaperLambda(finalModifier, content, changed, defaults, 1);
        }
    }

    /**
     * Restart body that reruns SampleWallpaper with the force bit set.
     */
    private static final UnitValue SampleWallpaper$lambda$42(ModifierChain modifier, ComposableFunction3 content,
            int changed, int defaults, ComposerApi composer, int force) {
        SampleWallpaper(modifier, content, composer, FlagUtil.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Renders the classic clock widget: the current time in large digits, a weekday and Persian
     * date line under it, and a rotated side label. Bit 1 of defaults marks settings as omitted; a
     * fresh PreviewWidgetSettings is then built inside the defaults block. The card is drawn with
     * forceLtr true, so its layout stays left-to-right whatever the language.
     */
    public static final void ClassicDateTimeWidgetPreviewContent(PreviewWidgetSettings settings, ComposerApi composer,
            int changed, int defaults) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(1619050329);
        int dirty;
        PreviewWidgetSettings settings1;
        // There is only one slot, settings at 0x6. When settings is omitted it is recorded as
        // unchanged (2) without comparing, because the value compared would be thrown away.
        if ((changed & 6) == 0) {
            int settingsChanged;
            if ((defaults & 1) == 0) {
                settings1 = settings;
                if (impl.changed(settings)) {
                    settingsChanged = 4;
                } else {
                    settingsChanged = 2;
                }
            } else {
                settings1 = settings;
                settingsChanged = 2;
            }
            dirty = settingsChanged | changed;
        } else {
            settings1 = settings;
            dirty = changed;
        }
        // Runs unless bit 0 is clear and the settings slot reads unchanged, that is, unless the
        // low two bits equal 2.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Default values are computed between startDefaults and endDefaults. On a forced rerun
            // (bit 0 set) where the composer reports its defaults still valid, skipToGroupEnd
            // keeps the value from the previous run instead of building a new settings object.
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                int settingsDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                // Built from fixed constructor arguments. This is reached only when the caller
                // omitted settings and earlier defaults are not being reused.
                settings1 = new PreviewWidgetSettings(null, 0, 0, false, false, 0L, 0L, 127, null);
            }
            impl.endDefaults();
            // This is the context provided by WidgetPreviewWrapper, so the weekday and month names
            // follow the preview language.
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            String language = settings1.getLanguage();
            Object[] timeArgs = new Object[2];
            Calendar now = Calendar.getInstance();
            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the hour runs 0 to 23.
            // Formatting with Locale.US and %02d gives ASCII digits, for example "09:05" for 9:05.
            // PersianDigits.formatTime then receives that string together with the language.
            int hour = now.get(11);
            int minute = now.get(12);
            Locale locale = Locale.US;
            timeArgs[0] = hour;
            timeArgs[1] = minute;
            String time = PersianDigits.formatTime(String.format(locale, "%02d:%02d", Arrays.copyOf(timeArgs, 2)), true,
                    language, false);
            // A PersianDate is constructed with no arguments on every render run. Its weekday,
            // month, day and year feed the date line.
            PersianDate date = new PersianDate();
            String weekday = PersianDigits.weekdayName(context, date);
            // The month name comes from PersianDigits.monthName with the preview context. The day
            // and year digits are localized for the settings language.
            String month = PersianDigits.monthName(context, date.month);
            String day = PersianDigits.localizeDigits(date.day, language);
            String year = PersianDigits.localizeDigits(date.year, language);
            // For "fa" the line reads weekday, the Arabic comma U+060C, day, month and year.
            // Otherwise it reads weekday, comma, month, day and year. The parts are joined with
            // single spaces.
            String dateLine = language.equals("fa")
                    ? ComposeHelpers.appendAndBuild(new StringBuilder(weekday).append("\u060c ").append(day).append(" ")
                    .append(month), " ", year)
                    : ComposeHelpers.appendAndBuild(new StringBuilder(weekday).append(", ").append(month).append(" ")
                    .append(day), " ", year);
            // defaults 4 marks only the modifier as omitted, so the literal padding 0 and forceLtr
            // true are used. changed 224256 presets the content, forceLtr and padding slots. The
            // body lambda captures the formatted time, the settings and the date line.
            PreviewWidgetBackground(settings1.getTheme(), settings1.getTransparency(), null, 0, true,
                    ComposableLambdaFactory.rememberLambda(-769082061, new WidgetTextLambda(time, settings1, dateLine), impl),
                    impl, 224256, 4);
        } else {
            impl.skipToGroupEnd();
        }
        // The restart block reruns this function through ContentUpdateBlock with the same
        // settings, changed and defaults. The trailing 0 differs per content function; the others
        // use 1 to 5.
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentUpdateBlock(settings1, changed, defaults, 0);
        }
    }

    /**
     * Renders the small day widget: month name, day number and weekday stacked in the card.
     * Settings and defaults are handled exactly as in ClassicDateTimeWidgetPreviewContent. Unlike
     * the classic widget, the card here takes the ambient layout direction.
     */
    public static final void TodaySmallWidgetPreviewContent(PreviewWidgetSettings settings, ComposerApi composer,
            int changed, int defaults) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-940969874);
        int dirty;
        PreviewWidgetSettings settings1;
        if ((changed & 6) == 0) {
            int settingsChanged;
            if ((defaults & 1) == 0) {
                settings1 = settings;
                if (impl.changed(settings)) {
                    settingsChanged = 4;
                } else {
                    settingsChanged = 2;
                }
            } else {
                settings1 = settings;
                settingsChanged = 2;
            }
            dirty = settingsChanged | changed;
        } else {
            settings1 = settings;
            dirty = changed;
        }
        // Declared before the render test, so it is zero on every path. It stays 0 when the month
        // is outside 1 to 12.
        int monthResId = 0;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                int settingsDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                settings1 = new PreviewWidgetSettings(null, 0, 0, false, false, 0L, 0L, 127, null);
            }
            impl.endDefaults();
            PersianDate date = new PersianDate();
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            int month = date.month;
            context.getClass();
            // Each month number from 1 to 12 maps to its own string resource id. The ids are not
            // in month order (months 10 to 12 sit between 1 and 2), so the table cannot be
            // replaced by a base id plus an offset.
            switch (month) {
                case 1:
                    monthResId = 2131689773;
                    break;
                case 2:
                    monthResId = 2131689777;
                    break;
                case 3:
                    monthResId = 2131689778;
                    break;
                case 4:
                    monthResId = 2131689779;
                    break;
                case 5:
                    monthResId = 2131689780;
                    break;
                case 6:
                    monthResId = 2131689781;
                    break;
                case 7:
                    monthResId = 2131689782;
                    break;
                case 8:
                    monthResId = 2131689783;
                    break;
                case 9:
                    monthResId = 2131689784;
                    break;
                case 10:
                    monthResId = 2131689774;
                    break;
                case 11:
                    monthResId = 2131689775;
                    break;
                case 12:
                    monthResId = 2131689776;
                    break;
                default:
                    break;
            }
            String monthName;
            // A month outside the table gives an empty name, and getString is never called with id
            // 0.
            if (monthResId != 0) {
                monthName = context.getString(monthResId);
                monthName.getClass();
            } else {
                monthName = "";
            }
            // Accent color built from a fixed literal; the body uses it for the month name.
            long accent = SolarMath.colorOf(4280391411L);
            // An effectively final copy is needed because the lambda below captures it, while
            // settings1 may be reassigned in the defaults block.
            PreviewWidgetSettings settings2 = settings1;
            // Same background call as the other content functions. 196608 presets only the content
            // slot, and defaults 28 omits modifier, padding and forceLtr, so the card gets
            // EmptyModifier, padding 12 and the ambient direction.
            PreviewWidgetBackground(settings1.getTheme(), settings1.getTransparency(), null, 0, false,
                    ComposableLambdaFactory.rememberLambda(-509791660,
                    (ComposableFunction3) (scope, lambdaComposer, lambdaChanged) -> renderTodaySmallWidgetPreviewBody(
                    monthName, accent, date, settings2, context, (ColumnContentScope) scope,
                    (ComposerApi) lambdaComposer, (Integer) lambdaChanged), impl), impl, 196608, 28);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Restart through ContentUpdateBlock with trailing 1.
            scope.updateBlock = new ContentUpdateBlock(settings1, changed, defaults, 1);
        }
    }

    /**
     * Renders the medium day widget: a row with the large day number beside the weekday and
     * month/year, and a red event pill below it. Settings and defaults are handled as in the other
     * content functions.
     */
    public static final void TodayMediumWidgetPreviewContent(PreviewWidgetSettings settings, ComposerApi composer,
            int changed, int defaults) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-1325287006);
        int dirty;
        PreviewWidgetSettings settings1;
        if ((changed & 6) == 0) {
            int settingsChanged;
            if ((defaults & 1) == 0) {
                settings1 = settings;
                if (impl.changed(settings)) {
                    settingsChanged = 4;
                } else {
                    settingsChanged = 2;
                }
            } else {
                settings1 = settings;
                settingsChanged = 2;
            }
            dirty = settingsChanged | changed;
        } else {
            settings1 = settings;
            dirty = changed;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                int settingsDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                settings1 = new PreviewWidgetSettings(null, 0, 0, false, false, 0L, 0L, 127, null);
            }
            impl.endDefaults();
            PersianDate date = new PersianDate();
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Same accent literal as the other content functions; here it colors the month/year
            // text.
            long accent = SolarMath.colorOf(4280391411L);
            // isPersian is true only when the settings language is exactly "fa". The body uses it
            // to choose the element order within the row.
            boolean isPersian = StringEquality.areEqual(settings1.getLanguage(), "fa");
            // Same 196608/28 background call. The body lambda captures the language flag, date,
            // settings, context and accent.
            PreviewWidgetBackground(settings1.getTheme(), settings1.getTransparency(), null, 0, false,
                    ComposableLambdaFactory.rememberLambda(-843664260,
                    new PreviewContentLambda(isPersian, date, settings1, context, accent), impl), impl, 196608, 28);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Restart through ContentUpdateBlock with trailing 3.
            scope.updateBlock = new ContentUpdateBlock(settings1, changed, defaults, 3);
        }
    }

    /**
     * Renders the financial summary widget: a month/year header pill and a row of three signed
     * amounts. The currency label is read once per render and handed to the body together with the
     * date, accent and language flag.
     */
    public static final void FinancialSummaryWidgetPreviewContent(PreviewWidgetSettings settings, ComposerApi composer,
            int changed, int defaults) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-408678139);
        int dirty;
        PreviewWidgetSettings settings1;
        if ((changed & 6) == 0) {
            int settingsChanged;
            if ((defaults & 1) == 0) {
                settings1 = settings;
                if (impl.changed(settings)) {
                    settingsChanged = 4;
                } else {
                    settingsChanged = 2;
                }
            } else {
                settings1 = settings;
                settingsChanged = 2;
            }
            dirty = settingsChanged | changed;
        } else {
            settings1 = settings;
            dirty = changed;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                int settingsDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                settings1 = new PreviewWidgetSettings(null, 0, 0, false, false, 0L, 0L, 127, null);
            }
            impl.endDefaults();
            PersianDate date = new PersianDate();
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            long accent = SolarMath.colorOf(4280391411L);
            boolean isPersian = StringEquality.areEqual(settings1.getLanguage(), "fa");
            // getString uses the ambient preview context, so the currency label follows the
            // preview language like the other text.
            String currency = context.getString(2131689896);
            currency.getClass();
            // Same 196608/28 background call. FinancialSummaryLambda captures everything the body
            // needs.
            PreviewWidgetBackground(settings1.getTheme(), settings1.getTransparency(), null, 0, false,
                    ComposableLambdaFactory.rememberLambda(-1426338197,
                    new FinancialSummaryLambda(settings1, context, date, accent, isPersian, currency), impl), impl, 196608,
                    28);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Restart through ContentUpdateBlock with trailing 2.
            scope.updateBlock = new ContentUpdateBlock(settings1, changed, defaults, 2);
        }
    }

    /**
     * Renders the spending-cap widget from fixed sample figures: 750000 spent of a 1000000 limit.
     * A status dot and progress bar are colored by the spent fraction, and below them come either
     * the remaining amount and the limit or a hint, depending on settings.getShowGregorian().
     */
    public static final void SpendingCapWidgetPreviewContent(PreviewWidgetSettings settings, ComposerApi composer,
            int changed, int defaults) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(1042441978);
        int dirty;
        PreviewWidgetSettings settings1;
        if ((changed & 6) == 0) {
            int settingsChanged;
            if ((defaults & 1) == 0) {
                settings1 = settings;
                if (impl.changed(settings)) {
                    settingsChanged = 4;
                } else {
                    settingsChanged = 2;
                }
            } else {
                settings1 = settings;
                settingsChanged = 2;
            }
            dirty = settingsChanged | changed;
        } else {
            settings1 = settings;
            dirty = changed;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                int settingsDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                settings1 = new PreviewWidgetSettings(null, 0, 0, false, false, 0L, 0L, 127, null);
            }
            impl.endDefaults();
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean isPersian = StringEquality.areEqual(settings1.getLanguage(), "fa");
            // Currency string read through the preview context, as in
            // FinancialSummaryWidgetPreviewContent.
            String currency = context.getString(2131689896);
            currency.getClass();
            float progress = RangeMath.coerceIn(0.75F, 0.0F, 1.1F);
            if (progress > 1.0F) {
                int overLimit = ColorValue.overLimitInt;
            } else if (progress > 0.9F) {
                SolarMath.colorOf(4294922834L);
            } else if (progress > 0.7F) {
                SolarMath.colorOf(4294951175L);
            } else {
                SolarMath.colorOf(4278241363L);
            }
            // Same 196608/28 background call. WidgetPreviewLambda captures the settings, language
            // flag, context and currency for the body.
            PreviewWidgetBackground(settings1.getTheme(), settings1.getTransparency(), null, 0, false,
                    ComposableLambdaFactory.rememberLambda(1524064724,
                    new WidgetPreviewLambda(settings1, isPersian, context, currency), impl), impl, 196608, 28);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Restart through ContentUpdateBlock with trailing 4.
            scope.updateBlock = new ContentUpdateBlock(settings1, changed, defaults, 4);
        }
    }

    /**
     * Renders the agenda widget from a fixed list of two sample events. They are drawn by a lazy
     * list inside a column whose layout direction follows the settings language rather than the
     * wrapper's.
     */
    public static final void AgendaWidgetPreviewContent(PreviewWidgetSettings settings, ComposerApi composer, int changed,
            int defaults) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(1866630708);
        int dirty;
        PreviewWidgetSettings settings1;
        if ((changed & 6) == 0) {
            int settingsChanged;
            if ((defaults & 1) == 0) {
                settings1 = settings;
                if (impl.changed(settings)) {
                    settingsChanged = 4;
                } else {
                    settingsChanged = 2;
                }
            } else {
                settings1 = settings;
                settingsChanged = 2;
            }
            dirty = settingsChanged | changed;
        } else {
            settings1 = settings;
            dirty = changed;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                int settingsDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                settings1 = new PreviewWidgetSettings(null, 0, 0, false, false, 0L, 0L, 127, null);
            }
            impl.endDefaults();
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            long accent = SolarMath.colorOf(4280391411L);
            boolean isPersian = StringEquality.areEqual(settings1.getLanguage(), "fa");
            // Two sample CalendarEvent values that differ only in their first argument, 1 and 2.
            // Both carry the same two titles, the true flag and the "NATIONAL" and "JALALI"
            // strings. The list is rebuilt on every render run.
            List events = Arrays2.listOf(new CalendarEvent[]{new CalendarEvent(1, 1, null, "Nowruz",
                    "\u0639\u06cc\u062f \u0646\u0648\u0631\u0648\u0632", true, "NATIONAL", "JALALI"),
                    new CalendarEvent(2, 1, null, "Nowruz", "\u0639\u06cc\u062f \u0646\u0648\u0631\u0648\u0632", true,
                    "NATIONAL", "JALALI")});
            // Same 196608/28 background call. This PreviewContentLambda is built from the events,
            // accent, settings, language flag and context.
            PreviewWidgetBackground(settings1.getTheme(), settings1.getTransparency(), null, 0, false,
                    ComposableLambdaFactory.rememberLambda(-1090606310,
                    new PreviewContentLambda(events, accent, settings1, isPersian, context), impl), impl, 196608, 28);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Restart through ContentUpdateBlock with trailing 5.
            scope.updateBlock = new ContentUpdateBlock(settings1, changed, defaults, 5);
        }
    }

    /**
     * Preview entry with no parameters of its own. It runs unless changed is 0 and not forced, and
     * wraps a stored content lambda in WidgetPreviewWrapper. Passing null with defaults 1 makes
     * the wrapper default the language to "fa"; 48 presets the wrapper's content slot.
     */
    public static final void AgendaWidgetLightPreview(ComposerApi composer, int changed) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-792579178);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            WidgetPreviewWrapper(null,
                    ComposableSingletons$WidgetPreviewComposableKt.INSTANCE.getLambda$1378530291$app(), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block reruns this preview through PreviewLambda carrying changed. The
            // second argument differs per preview; it is 5 here.
            scope.updateBlock = new PreviewLambda(changed, 5, (byte) 0);
        }
    }

    /**
     * Same shape as AgendaWidgetLightPreview with its own stored lambda. The language defaults to
     * "fa".
     */
    public static final void TodaySmallWidgetLightPreview(ComposerApi composer, int changed) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(845365916);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            WidgetPreviewWrapper(null,
                    ComposableSingletons$WidgetPreviewComposableKt.INSTANCE.getLambda$_794145671$app(), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewLambda(changed, 11, (byte) 0);
        }
    }

    /**
     * Differs from the small light preview only in the stored content lambda it wraps, and it
     * restarts through PreviewLambda with 10.
     */
    public static final void TodaySmallWidgetDarkPreview(ComposerApi composer, int changed) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(175820780);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            WidgetPreviewWrapper(null,
                    ComposableSingletons$WidgetPreviewComposableKt.INSTANCE.getLambda$1785501295$app(), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewLambda(changed, 10, (byte) 0);
        }
    }

    /**
     * The only preview here that passes a language. "en" with defaults 0 makes the wrapper build a
     * left-to-right layout and an English-locale context. changed 54 (0x36) presets both wrapper
     * slots, so neither is compared.
     */
    public static final void TodaySmallWidgetEnPreview(ComposerApi composer, int changed) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-1145574305);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            WidgetPreviewWrapper("en",
                    ComposableSingletons$WidgetPreviewComposableKt.INSTANCE.getLambda$1734309794$app(), impl, 54, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewLambda(changed, 6, (byte) 0);
        }
    }

    /**
     * Medium preview entry in the default "fa" language. It restarts through PreviewLambda with
     * 12.
     */
    public static final void TodayMediumWidgetLightPreview(ComposerApi composer, int changed) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-31407128);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            WidgetPreviewWrapper(null,
                    ComposableSingletons$WidgetPreviewComposableKt.INSTANCE.getLambda$683341227$app(), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewLambda(changed, 12, (byte) 0);
        }
    }

    /**
     * Financial summary preview entry in the default "fa" language. It restarts through
     * PreviewLambda with 9.
     */
    public static final void FinancialSummaryWidgetLightPreview(ComposerApi composer, int changed) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(2047754213);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            WidgetPreviewWrapper(null,
                    ComposableSingletons$WidgetPreviewComposableKt.INSTANCE.getLambda$_907300862$app(), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewLambda(changed, 9, (byte) 0);
        }
    }

    /**
     * Spending-cap preview entry in the default "fa" language. It restarts through PreviewLambda
     * with 7.
     */
    public static final void SpendingCapWidgetLightPreview(ComposerApi composer, int changed) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(624048528);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            WidgetPreviewWrapper(null,
                    ComposableSingletons$WidgetPreviewComposableKt.INSTANCE.getLambda$1338796883$app(), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewLambda(changed, 7, (byte) 0);
        }
    }

    /**
     * Restart body that reruns the light spending-cap preview with the force bit set.
     */
    private static final UnitValue SpendingCapWidgetLightPreview$lambda$56(int changed, ComposerApi composer, int force) {
        SpendingCapWidgetLightPreview(composer, FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Second spending-cap entry with its own stored lambda. It restarts through PreviewLambda with
     * 8.
     */
    public static final void SpendingCapWidgetDarkPreview(ComposerApi composer, int changed) {
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-1355339144);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            WidgetPreviewWrapper(null,
                    ComposableSingletons$WidgetPreviewComposableKt.INSTANCE.getLambda$1300116565$app(), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewLambda(changed, 8, (byte) 0);
        }
    }

    /**
     * Restart body that reruns the dark spending-cap preview with the force bit set.
     */
    private static final UnitValue SpendingCapWidgetDarkPreview$lambda$57(int changed, ComposerApi composer, int force) {
        SpendingCapWidgetDarkPreview(composer, FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Shows one widget preview, chosen by name, over the sample wallpaper and under a title,
     * colored for the given theme and transparency. The five slots are widgetName 0x6, theme 0x30,
     * darkContentMode 0x180, language 0xc00 and transparency 0x6000. The colors computed here go
     * into a PreviewWidgetSettings that each widget body reads for its text.
     */
    public static final void WidgetLivePreview(String widgetName, int theme, int darkContentMode, String language,
            int transparency, ComposerApi composer, int changed) {
        // Both strings are dereferenced first, so a null name or language fails before the restart
        // group opens.
        widgetName.getClass();
        language.getClass();
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(1035833385);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(widgetName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInt(theme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInt(darkContentMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(language) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInt(transparency) ? 16384 : 8192;
        }
        int isDark = 0;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit of each of the five slots. Any
        // changed slot or the force bit makes the preview render.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Only theme 2 counts as dark, which is also the theme that makes
            // PreviewWidgetBackground pick its literal card color instead of WHITE.
            if (theme == 2) {
                isDark = 1;
            }
            long contentColor;
            // Content color on a dark card: darkContentMode 1 gives BLACK, any other mode WHITE.
            // On a light card, transparency 2 (a fully transparent card) gives WHITE and anything
            // else BLACK. For example, theme 1 with transparency 2 gives WHITE text over the
            // wallpaper gradient, and theme 2 with darkContentMode 0 also gives WHITE.
            if (isDark != 0) {
                if (darkContentMode == 1) {
                    contentColor = ColorValue.BLACK;
                } else {
                    contentColor = ColorValue.WHITE;
                }
            } else if (transparency == 2) {
                contentColor = ColorValue.WHITE;
            } else {
                contentColor = ColorValue.BLACK;
            }
            // Secondary color: the content color at 70% alpha on a dark card, plain GRAY
            // otherwise. Theme 2 with WHITE content gives white at 0.7.
            long secondaryColor = isDark != 0 ? ColorValue.withAlpha(0.7F, contentColor) : ColorValue.GRAY;
            // The settings carry the language, transparency and theme, two false flags, and both
            // colors. Every widget body reads its text colors from these.
            PreviewWidgetSettings settings = new PreviewWidgetSettings(language, transparency, theme, false, false,
                    contentColor, secondaryColor, 24, null);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Outer column: full width, with symmetric padding built from 0 and 16. Children are
            // centered horizontally and stacked from the top.
            ModifierChain columnModifier = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(empty, 1.0F),
                    0.0F, 16.0F, 1);
            HorizontalAlignmentValue centerHorizontally = AlignmentValues.centerHorizontally;
            AlignmentMeasure columnPolicy = AlignmentFactory.columnPolicy(Arrangements.top, centerHorizontally, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, columnModifier);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, ComposeUpdateKeys.setMeasurePolicy, columnPolicy);
            NodeSetter.update(impl, ComposeUpdateKeys.setLocalMap, localMap);
            NodeSetter.updateHash(impl, keyHash, ComposeUpdateKeys.setCompositeKeyHash);
            NodeSetter.applyNode(impl, ComposeUpdateKeys.applyOnAttach);
            NodeSetter.update(impl, ComposeUpdateKeys.setModifier, materialized);
            // The title comes from a string resource through stringResource. It uses the theme
            // typography's title style and the primary content color, not WidgetFontFamily.
            String title = StringResources.stringResource(impl, 2131689702);
            TextStyle2 titleStyle = ((TypographySet) impl.consume(ThemeLocals.typography)).titleStyle;
            long titleColor = ContentColorLocals.primary(impl);
            FontWeights bold = FontWeights.BOLD;
            TextComposables.text(title, PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 8.0F, 0.0F,
                    0.0F, 12.0F, 6), titleColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572864, 0,
                    131000);
            // The wallpaper gets a lambda carrying the language, name and settings.
            // SampleWallpaper is called with the modifier omitted (defaults 1) and its content
            // slot preset (48).
            SampleWallpaper(null, ComposableLambdaFactory.rememberLambda(1148312276,
                    new WidgetTextLambda(language, widgetName, settings), impl), impl, 48, 1);
            // Closes the outer column after the title and wallpaper have been emitted as its
            // children.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // WidgetLivePreviewUpdate keeps all five arguments and the original changed value for
            // the rerun.
            scope.updateBlock = new WidgetLivePreviewUpdate(widgetName, theme, darkContentMode, language, transparency,
                    changed);
        }
    }

    /**
     * Restart body that reruns WidgetLivePreview with the force bit set.
     */
    private static final UnitValue WidgetLivePreview$lambda$48(String widgetName, int theme, int darkContentMode,
            String language, int transparency, int changed, ComposerApi composer, int force) {
        WidgetLivePreview(widgetName, theme, darkContentMode, language, transparency, composer,
                FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Clamps a float to [0, 1] through the private helper: 1.1 becomes 1.0, -0.2 becomes 0.0, and
     * 0.75 is unchanged.
     */
    public static float clampUnitFloat(float value) {
        return SpendingCapWidgetPreviewContent$lambda$34$lambda$33$lambda$30$lambda$29(value);
    }

    /**
     * Body of the spending-cap card: a header row with the title and status dot, a weighted
     * spacer, the spent amount and currency, optionally the remaining amount, then either a
     * progress bar with the limit or a hint. Layout differences between Persian and other
     * languages come from element order and alignment choices inside this body.
     */
    private static final UnitValue SpendingCapWidgetPreviewContent$lambda$34(PreviewWidgetSettings settings,
            boolean isPersian, Context context, String currency, ColumnContentScope scope, ComposerApi composer,
            int changed) {
        VerticalAlignmentValue bottom = AlignmentValues.bottom;
        HorizontalArrangementValue start = Arrangements.start;
        scope.getClass();
        // Bit 4 marks the second lambda slot as unchanged. The body is skipped only when that bit
        // is set and the force bit is clear.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            // This one setting gates two things: the remaining-amount line, and the choice between
            // the progress bar with limit and the plain hint.
            boolean showGregorian = settings.getShowGregorian();
            // The fraction is the literal 0.75 clamped into [0, 1.1]. The figures below agree with
            // it: 750000 of 1000000 is 0.75, and 250000 remains.
            float progress = RangeMath.coerceIn(0.75F, 0.0F, 1.1F);
            // Thresholds are tested from the top: above 1.0 is RED, above 0.9 and above 0.7 each
            // pick a fixed literal, and anything else picks a third literal. With 0.75 the
            // above-0.7 test is the first to match, so the dot and bar use that color.
            long statusColor = progress > 1.0F ? ColorValue.RED
                    : progress > 0.9F ? SolarMath.colorOf(4294922834L)
                    : progress > 0.7F ? SolarMath.colorOf(4294951175L) : SolarMath.colorOf(4278241363L);
            FillSizeModifier fillMaxSize = SizeModifiers.fillMaxSize;
            VerticalArrangementValue top = Arrangements.top;
            HorizontalAlignmentValue alignStart = AlignmentValues.start;
            // The outer column fills the card, stacks from the top and aligns children to the
            // start edge.
            AlignmentMeasure columnPolicy = AlignmentFactory.columnPolicy(top, alignStart, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, fillMaxSize);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // The update keys and the constructor are held in locals because the same setters are
            // reused for every nested node below.
            NodeUpdateKey setMeasurePolicy = ComposeUpdateKeys.setMeasurePolicy;
            NodeSetter.update(impl, setMeasurePolicy, columnPolicy);
            NodeUpdateKey setLocalMap = ComposeUpdateKeys.setLocalMap;
            NodeSetter.update(impl, setLocalMap, localMap);
            Integer hash = keyHash;
            NodeUpdateKey setHash = ComposeUpdateKeys.setCompositeKeyHash;
            NodeSetter.updateHash(impl, hash, setHash);
            ComposeNodeKey applyOnAttach = ComposeUpdateKeys.applyOnAttach;
            NodeSetter.applyNode(impl, applyOnAttach);
            NodeUpdateKey setModifier = ComposeUpdateKeys.setModifier;
            NodeSetter.update(impl, setModifier, materialized);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ModifierChain headerModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            VerticalAlignmentValue centerVertically = AlignmentValues.centerVertically;
            CenterArrangementValue center = Arrangements.center;
            // The header row centers its children both ways, so the title and dot sit together in
            // the middle of the card width.
            RowMeasure headerPolicy = RowFactory.rowPolicy(center, centerVertically, impl, 54);
            int headerHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot headerLocalMap = impl.currentLocalMap();
            ModifierChain headerMaterialized = Arrays2.materializeModifier(impl, headerModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, setMeasurePolicy, headerPolicy);
            NodeSetter.update(impl, setLocalMap, headerLocalMap);
            ComposeHelpers.updateHashAndApply(headerHash, impl, setHash, impl, applyOnAttach);
            NodeSetter.update(impl, setModifier, headerMaterialized);
            FontWeights bold;
            FontFamilyValue fontFamily;
            ProvidableLocal localTextStyle;
            // For Persian the title comes first and the status dot last; otherwise the dot leads.
            // Each branch has its own replace-group key, so switching language swaps groups. Both
            // branches assign localTextStyle, fontFamily and bold, which the later text in this
            // body reuses.
            if (isPersian) {
                impl.startReplaceGroup(1799011191);
                // Title from a string resource, 13 sp bold, in the secondary color.
                String title = context.getString(2131689786);
                title.getClass();
                localTextStyle = TextComposables.localTextStyle;
                TextStyle2 titleBase = (TextStyle2) impl.consume(localTextStyle);
                long titleSize = StringResources.sp(13);
                long secondaryColor = settings.getSecondaryColor_0d7_KjU();
                fontFamily = WidgetFontFamily;
                bold = FontWeights.BOLD;
                TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle2.copy(titleBase, secondaryColor, titleSize, bold, fontFamily, 0L, 0, 0L, null, null,
                        16777176), impl, 0, 0, 131070);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                // The status dot is an 8 square with radius 4, half its side, which makes it a
                // circle filled with statusColor.
                BoxLayout.box(BackgroundModifiers.background(SizeModifiers.size(empty, 8.0F), statusColor,
                        RoundedShapes.rounded(4.0F)), impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1799541911);
                BoxLayout.box(BackgroundModifiers.background(SizeModifiers.size(empty, 8.0F), statusColor,
                        RoundedShapes.rounded(4.0F)), impl, 0);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                String title = context.getString(2131689786);
                title.getClass();
                localTextStyle = TextComposables.localTextStyle;
                TextStyle2 titleBase = (TextStyle2) impl.consume(localTextStyle);
                long titleSize = StringResources.sp(13);
                long secondaryColor = settings.getSecondaryColor_0d7_KjU();
                fontFamily = WidgetFontFamily;
                bold = FontWeights.BOLD;
                TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle2.copy(titleBase, secondaryColor, titleSize, bold, fontFamily, 0L, 0, 0L, null, null,
                        16777176), impl, 0, 0, 131070);
                impl.end(false);
            }
            // Closes the header row opened above.
            impl.end(true);
            // A weighted spacer (weight 1.0, fill true) takes up the leftover height, pushing the
            // amount block and footer to the bottom of the card.
            SpacerLayout.add(impl, new SpacerSize(1.0F, true));
            ModifierChain amountModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            // The amount column is centered vertically. Persian centers it horizontally; other
            // languages align it to the start.
            AlignmentMeasure amountPolicy = AlignmentFactory.columnPolicy(center,
                    isPersian ? AlignmentValues.centerHorizontally : alignStart, impl, 6);
            int amountHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot amountLocalMap = impl.currentLocalMap();
            ModifierChain amountMaterialized = Arrays2.materializeModifier(impl, amountModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, setMeasurePolicy, amountPolicy);
            NodeSetter.update(impl, setLocalMap, amountLocalMap);
            ComposeHelpers.updateHashAndApply(amountHash, impl, setHash, impl, applyOnAttach);
            NodeSetter.update(impl, setModifier, amountMaterialized);
            // Spent amount: 750000 is formatted by PersianDigits.formatAmount, its digits are
            // localized for the settings language, and it is drawn at 28 sp bold in the content
            // color.
            String spent = PersianDigits.localizeDigits(PersianDigits.formatAmount(750000L), settings.getLanguage());
            TextStyle2 spentBase = (TextStyle2) impl.consume(localTextStyle);
            long spentSize = StringResources.sp(28);
            TextComposables.text(spent, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(spentBase, settings.getContentColor_0d7_KjU(), spentSize, bold, fontFamily, 0L,
                    isPersian ? 3 : 5, 0L, null, null, 16744408), impl, 0, 0, 131070);
            TextStyle2 currencyBase = (TextStyle2) impl.consume(localTextStyle);
            long currencySize = StringResources.sp(16);
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            // Currency label at 16 sp semi-bold in the secondary color, under the amount.
            TextComposables.text(currency, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(currencyBase, settings.getSecondaryColor_0d7_KjU(), currencySize, semiBold, fontFamily,
                    0L, isPersian ? 3 : 5, 0L, null, null, 16744408), impl, 0, 0, 131070);
            // Each branch opens its own replace group, including the empty one, so toggling the
            // setting swaps groups. The shared end(false) after the if closes whichever one was
            // opened.
            if (showGregorian) {
                impl.startReplaceGroup(-923052347);
                SpacerLayout.add(impl, SizeModifiers.height(empty, 4.0F));
                ModifierChain remainingModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                // The remaining row is centered for Persian and start-aligned otherwise.
                RowMeasure remainingPolicy = RowFactory.rowPolicy(isPersian ? center : start, centerVertically, impl, 48);
                int remainingHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalSnapshot remainingLocalMap = impl.currentLocalMap();
                ModifierChain remainingMaterialized = Arrays2.materializeModifier(impl, remainingModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeSetter.update(impl, setMeasurePolicy, remainingPolicy);
                NodeSetter.update(impl, setLocalMap, remainingLocalMap);
                ComposeHelpers.updateHashAndApply(remainingHash, impl, setHash, impl, applyOnAttach);
                NodeSetter.update(impl, setModifier, remainingMaterialized);
                String remainingLabel = context.getString(2131689846);
                remainingLabel.getClass();
                // 250000 is the limit minus the spent figure. Both forms join the remaining
                // amount, currency and label with single spaces; only the Persian form adds the
                // marks.
                String remaining = PersianDigits.localizeDigits(PersianDigits.formatAmount(250000L),
                        settings.getLanguage());
                // Persian text is wrapped in right-to-left embedding marks.
                String remainingText = isPersian
                        ? ComposeHelpers.appendAndBuild(new StringBuilder("\u202b").append(remaining).append(" ")
                        .append(currency).append(" "), remainingLabel, "\u202c")
                        : new StringBuilder().append(remaining).append(" ").append(currency).append(" ")
                        .append(remainingLabel).toString();
                TextStyle2 remainingBase = (TextStyle2) impl.consume(localTextStyle);
                long remainingSize = StringResources.sp(14);
                // Remaining text at 14 sp in the secondary color.
                TextComposables.text(remainingText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle2.copy(remainingBase, settings.getSecondaryColor_0d7_KjU(), remainingSize, null,
                        fontFamily, 0L, 3, 0L, null, null, 16744412), impl, 0, 0, 131070);
                // Closes the remaining row. The end(false) that follows closes the replace group
                // opened by either branch above.
                impl.end(true);
            } else {
                impl.startReplaceGroup(-945263878);
            }
            impl.end(false);
            // Closes the amount column.
            impl.end(true);
            // Fixed gap of 16 between the amount block and the footer.
            SpacerLayout.add(impl, SizeModifiers.height(empty, 16.0F));
            if (showGregorian) {
                impl.startReplaceGroup(-474141926);
                // The progress supplier is remembered. It is rebuilt only when the float differs
                // from the value recorded last time or when nothing is stored yet (EMPTY);
                // otherwise the stored ProgressLambda is reused.
                boolean progressChanged = impl.changedFloat(progress);
                Object progressSupplier = impl.rememberedValue();
                if (progressChanged || progressSupplier == ComposerConstants.EMPTY) {
                    progressSupplier = new ProgressLambda(progress, 1);
                    impl.updateRememberedValue(progressSupplier);
                }
                // The bar is full width and 6 high, filled with statusColor over a track of the
                // content color at 5% alpha.
                ProgressIndicators.linearProgress((ProgressSupplier) progressSupplier,
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 6.0F), statusColor,
                        ColorValue.withAlpha(0.05F, settings.getContentColor_0d7_KjU()), 0.0F, null, impl, 48);
                ModifierChain footerModifier = PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F,
                        4.0F, 0.0F, 0.0F, 13);
                // The limit row hugs the end edge for Persian and the start edge otherwise, with
                // children aligned to the bottom.
                RowMeasure footerPolicy = RowFactory.rowPolicy(isPersian ? Arrangements.end : start, bottom, impl, 0);
                int footerHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalSnapshot footerLocalMap = impl.currentLocalMap();
                ModifierChain footerMaterialized = Arrays2.materializeModifier(impl, footerModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeSetter.update(impl, setMeasurePolicy, footerPolicy);
                NodeSetter.update(impl, setLocalMap, footerLocalMap);
                ComposeHelpers.updateHashAndApply(footerHash, impl, setHash, impl, applyOnAttach);
                NodeSetter.update(impl, setModifier, footerMaterialized);
                String limitLabel = context.getString(2131689873);
                limitLabel.getClass();
                // Limit text: 1000000 is formatted and localized, then the currency is appended.
                // Both forms put the label first. Persian prefixes a right-to-left mark (U+200F);
                // other languages join label, space and amount through ComposeHelpers.concat.
                String limit = PersianDigits.localizeDigits(PersianDigits.formatAmount(1000000L), settings.getLanguage())
                        + " " + currency;
                String limitText = isPersian ? "\u200f" + limitLabel + " " + limit
                        : ComposeHelpers.concat(limitLabel, " ", limit);
                TextStyle2 limitBase = (TextStyle2) impl.consume(localTextStyle);
                long limitSize = StringResources.sp(10);
                // Drawn at 10 sp in the secondary color at 60% alpha.
                TextComposables.text(limitText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle2.copy(limitBase, ColorValue.withAlpha(0.6F, settings.getSecondaryColor_0d7_KjU()),
                        limitSize, null, fontFamily, 0L, isPersian ? 6 : 5, 0L, null, null, 16744412), impl, 0, 0,
                        131070);
                // Closes the footer row, then this branch's replace group.
                impl.end(true);
                impl.end(false);
            } else {
                // Without the setting there is no bar and no limit. A hint string resource is
                // shown full width at 12 sp in a row that is centered for Persian and
                // start-aligned otherwise.
                impl.startReplaceGroup(-472685515);
                ModifierChain footerModifier = PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F,
                        4.0F, 0.0F, 0.0F, 13);
                RowMeasure footerPolicy = RowFactory.rowPolicy(isPersian ? center : start, bottom, impl, 0);
                int footerHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalSnapshot footerLocalMap = impl.currentLocalMap();
                ModifierChain footerMaterialized = Arrays2.materializeModifier(impl, footerModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeSetter.update(impl, setMeasurePolicy, footerPolicy);
                NodeSetter.update(impl, setLocalMap, footerLocalMap);
                ComposeHelpers.updateHashAndApply(footerHash, impl, setHash, impl, applyOnAttach);
                NodeSetter.update(impl, setModifier, footerMaterialized);
                String hint = context.getString(2131689872);
                hint.getClass();
                TextStyle2 hintBase = (TextStyle2) impl.consume(localTextStyle);
                long hintSize = StringResources.sp(12);
                TextStyle2 hintStyle = TextStyle2.copy(hintBase,
                        ColorValue.withAlpha(0.6F, settings.getSecondaryColor_0d7_KjU()), hintSize, null, fontFamily, 0L,
                        isPersian ? 3 : 5, 0L, null, null, 16744412);
                TextComposables.text(hint, SizeModifiers.fillMaxWidth(empty, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, hintStyle, impl, 48, 0, 131068);
                impl.end(true);
                impl.end(false);
            }
            // Closes the outer column opened at the top of this body.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Private clamp behind clampUnitFloat; RangeMath.coerceIn bounds the value to 0.0 and 1.0.
     */
    private static final float SpendingCapWidgetPreviewContent$lambda$34$lambda$33$lambda$30$lambda$29(float value) {
        return RangeMath.coerceIn(value, 0.0F, 1.0F);
    }

    /**
     * Restart body that reruns SpendingCapWidgetPreviewContent with the force bit set.
     */
    private static final UnitValue SpendingCapWidgetPreviewContent$lambda$35(PreviewWidgetSettings settings, int changed,
            int defaults, ComposerApi composer, int force) {
        SpendingCapWidgetPreviewContent(settings, composer, FlagUtil.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * One column of the financial summary row: label, signed amount and currency stacked and
     * centered. It takes weight 1, so the three items share equally the row width left over after
     * spacers and dividers. Seven slots (rowScope, label, amount, amountColor, language, currency,
     * labelColor) occupy bits 1 to 21. The summary body passes 390 (rowScope and amount preset) or
     * 3462 (amountColor preset as well).
     */
    public static final void SummaryItemPreview_fEGQEFw(RowContentScope rowScope, String label, long amount,
            long amountColor, String language, String currency, long labelColor, ComposerApi composer, int changed) {
        // amountValue is the copy used as the magnitude when the amount is not negative.
        long amountValue = amount;
        int dirty = changed;
        rowScope.getClass();
        label.getClass();
        language.getClass();
        currency.getClass();
        ActiveComposer impl = (ActiveComposer) composer;
        impl.startRestartGroup(-1260768304);
        if ((changed & 6) == 0) {
            dirty = (impl.changed(rowScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedLong(amount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedLong(amountColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(language) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(currency) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedLong(labelColor) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the unchanged bit of all seven
        // slots. Any changed slot, or the force bit, makes the item render.
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            HorizontalAlignmentValue centerHorizontally = AlignmentValues.centerHorizontally;
            // weight comes from the row scope, so this composable only works as a direct child of
            // a row.
            ModifierChain itemModifier = rowScope.weight(EmptyModifier.INSTANCE, 1.0F);
            AlignmentMeasure columnPolicy = AlignmentFactory.columnPolicy(Arrangements.top, centerHorizontally, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, itemModifier);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, ComposeUpdateKeys.setMeasurePolicy, columnPolicy);
            NodeSetter.update(impl, ComposeUpdateKeys.setLocalMap, localMap);
            NodeSetter.updateHash(impl, keyHash, ComposeUpdateKeys.setCompositeKeyHash);
            NodeSetter.applyNode(impl, ComposeUpdateKeys.applyOnAttach);
            NodeSetter.update(impl, ComposeUpdateKeys.setModifier, materialized);
            ProvidableLocal localTextStyle = TextComposables.localTextStyle;
            TextStyle2 labelBase = (TextStyle2) impl.consume(localTextStyle);
            long labelSize = StringResources.sp(14);
            FontFamilyValue fontFamily = WidgetFontFamily;
            FontWeights bold = FontWeights.BOLD;
            // The label's own slot bits are forwarded to the text call. dirty >> 3 & 0xe moves the
            // label slot (bits 4 to 6) down to bits 1 to 3, the text call's first slot. The label
            // is 14 sp bold in labelColor.
            TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(labelBase, labelColor, labelSize, bold, fontFamily, 0L, 0, 0L, null, null, 16777176),
                    impl, dirty >> 3 & 0xe, 0, 131070);
            // The magnitude is formatted and the sign is added separately. For example, -800000 is
            // shown as "-" followed by the localized 800000, and 1500000 gets no sign.
            String formatted = PersianDigits.localizeDigits(PersianDigits.formatAmount(amount < 0L ? -amount : amountValue),
                    language);
            String sign = amount < 0L ? "-" : "";
            // Amount text at 22 sp bold in amountColor.
            TextComposables.text(new StringBuilder(sign).append(formatted).toString(), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, TextStyle2.copy((TextStyle2) impl.consume(localTextStyle), amountColor,
                    StringResources.sp(22), bold, fontFamily, 0L, 0, 0L, null, null, 16777176), impl, 0, 0, 131070);
            // Currency at 11 sp in the label color. dirty >> 15 & 0xe forwards the currency slot
            // (bits 16 to 18) to the text call's first slot.
            TextComposables.text(currency, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy((TextStyle2) impl.consume(localTextStyle), labelColor, StringResources.sp(11), null,
                    fontFamily, 0L, 0, 0L, null, null, 16777180), impl, dirty >> 15 & 0xe, 0, 131070);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block forwards every argument, plus the original changed, through
            // renderSummaryItemPreview.
            scope.updateBlock = (restartComposer, restartChanged) -> renderSummaryItemPreview(rowScope, label, amount,
                    amountColor, language, currency, labelColor, changed, (ComposerApi) restartComposer,
                    (Integer) restartChanged);
        }
    }

    /**
     * Restart body that reruns SummaryItemPreview_fEGQEFw with the force bit set.
     */
    private static final UnitValue SummaryItemPreview_fEGQEFw$lambda$25(RowContentScope rowScope, String label,
            long amount, long amountColor, String language, String currency, long labelColor, int changed,
            ComposerApi composer, int force) {
        SummaryItemPreview_fEGQEFw(rowScope, label, amount, amountColor, language, currency, labelColor, composer,
                FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Returns the shared widget font family field.
     */
    public static final FontFamilyValue getWidgetFontFamily() {
        return WidgetFontFamily;
    }

    /**
     * Public bridge that forwards its arguments unchanged to the wrapper's restart body; it adds
     * no logic of its own.
     */
    public static UnitValue renderWidgetPreviewWrapper(String language, BinaryFunction content, int changed, int defaults,
            ComposerApi composer, int force) {
        return WidgetPreviewWrapper$lambda$50(language, content, changed, defaults, composer, force);
    }

    /**
     * Forwards to the wrapper's inner body, which invokes the caller's content.
     */
    public static UnitValue renderWidgetPreviewWrapperContent(BinaryFunction content, ComposerApi composer, int changed) {
        return WidgetPreviewWrapper$lambda$49(content, composer, changed);
    }

    /**
     * Forwards to the card-surface body of PreviewWidgetBackground.
     */
    public static UnitValue renderRoundedBackgroundBox(ModifierChain modifier, long background, int padding,
            ComposableFunction3 content, ComposerApi composer, int changed) {
        return PreviewWidgetBackground$lambda$1(modifier, background, padding, content, composer, changed);
    }

    /**
     * Forwards to the padded column inside the card.
     */
    public static UnitValue renderPreviewWidgetBackgroundInner(int padding, ComposableFunction3 content,
            ComposerApi composer, int changed) {
        return PreviewWidgetBackground$lambda$1$lambda$0(padding, content, composer, changed);
    }

    /**
     * Reached from the restart block that PreviewWidgetBackground stores. It forwards to the
     * private restart body.
     */
    public static UnitValue renderPreviewWidgetBackgroundWithSettings(int theme, int transparency, ModifierChain modifier,
            int padding, boolean forceLtr, ComposableFunction3 content, int changed, int defaults, ComposerApi composer,
            int force) {
        return PreviewWidgetBackground$lambda$2(theme, transparency, modifier, padding, forceLtr, content, changed,
                defaults, composer, force);
    }

    /**
     * Forwards to SampleWallpaper's restart body.
     */
    public static UnitValue renderSampleWallpaper(ModifierChain modifier, ComposableFunction3 content, int changed,
            int defaults, ComposerApi composer, int force) {
        return SampleWallpaper$lambda$42(modifier, content, changed, defaults, composer, force);
    }

    /**
     * Forwards to the classic widget's restart body.
     */
    public static UnitValue renderClassicDateTimeWidgetPreviewContent(PreviewWidgetSettings settings, int changed,
            int defaults, ComposerApi composer, int force) {
        return ClassicDateTimeWidgetPreviewContent$lambda$40(settings, changed, defaults, composer, force);
    }

    /**
     * Body of the classic card: a full-size box holding a centered column with the time and date,
     * plus a side label aligned to the start edge and rotated a quarter turn.
     */
    private static final UnitValue ClassicDateTimeWidgetPreviewContent$lambda$39(String time,
            PreviewWidgetSettings settings, String dateLine, ColumnContentScope scope, ComposerApi composer,
            int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            FillSizeModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The outer box fills the card, so the column and the side label can each be aligned
            // on their own inside it.
            SurfaceAlignment boxPolicy = BoxLayout.boxPolicy(AlignmentValues.topStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, fillMaxSize);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdateKey setMeasurePolicy = ComposeUpdateKeys.setMeasurePolicy;
            NodeSetter.update(impl, setMeasurePolicy, boxPolicy);
            NodeUpdateKey setLocalMap = ComposeUpdateKeys.setLocalMap;
            NodeSetter.update(impl, setLocalMap, localMap);
            Integer hash = keyHash;
            NodeUpdateKey setHash = ComposeUpdateKeys.setCompositeKeyHash;
            NodeSetter.updateHash(impl, hash, setHash);
            ComposeNodeKey applyOnAttach = ComposeUpdateKeys.applyOnAttach;
            NodeSetter.applyNode(impl, applyOnAttach);
            NodeUpdateKey setModifier = ComposeUpdateKeys.setModifier;
            NodeSetter.update(impl, setModifier, materialized);
            // The column fills the box, with a padding of 12 taken from the fourth padding value,
            // and centers its content both ways.
            ModifierChain columnModifier = PaddingModifiers.paddingDefault(fillMaxSize, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            HorizontalAlignmentValue centerHorizontally = AlignmentValues.centerHorizontally;
            AlignmentMeasure columnPolicy = AlignmentFactory.columnPolicy(Arrangements.center, centerHorizontally, impl, 54);
            int columnHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot columnLocalMap = impl.currentLocalMap();
            ModifierChain columnMaterialized = Arrays2.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, setMeasurePolicy, columnPolicy);
            NodeSetter.update(impl, setLocalMap, columnLocalMap);
            ComposeHelpers.updateHashAndApply(columnHash, impl, setHash, impl, applyOnAttach);
            NodeSetter.update(impl, setModifier, columnMaterialized);
            ProvidableLocal localTextStyle = TextComposables.localTextStyle;
            TextStyle2 timeBase = (TextStyle2) impl.consume(localTextStyle);
            FontWeights bold = FontWeights.BOLD;
            // Time at 72 sp bold in the content color, the largest text in these previews.
            long timeSize = StringResources.sp(72);
            long contentColor = settings.getContentColor_0d7_KjU();
            FontFamilyValue fontFamily = WidgetFontFamily;
            TextComposables.text(time, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(timeBase, contentColor, timeSize, bold, fontFamily, 0L, 3, 0L, null, null, 16744408),
                    impl, 0, 0, 131070);
            TextStyle2 dateBase = (TextStyle2) impl.consume(localTextStyle);
            long dateSize = StringResources.sp(18);
            TextStyle2 dateStyle = TextStyle2.copy(dateBase, settings.getContentColor_0d7_KjU(), dateSize, null, fontFamily,
                    0L, 3, 0L, null, null, 16744412);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The date line is offset 8 upward, which pulls it toward the large time digits above.
            TextComposables.text(dateLine, OffsetModifiers.offset(empty, 0.0F, -8.0F), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, dateStyle, impl, 48, 0, 131068);
            // Closes the time/date column, so the side label becomes its sibling inside the outer
            // box.
            impl.end(true);
            FillSizeModifier fillWidth = SizeModifiers.fillWidth;
            BoxAlignmentValue centerStart = AlignmentValues.centerStart;
            // Side label box: fills the width, is aligned center-start in the outer box with a
            // padding of 6 from the first padding value, and centers its own child.
            ModifierChain labelBoxModifier = PaddingModifiers.paddingDefault(
                    BoxContentScopeImpl.INSTANCE.align(fillWidth, centerStart), 6.0F, 0.0F, 0.0F, 0.0F, 14);
            SurfaceAlignment labelBoxPolicy = BoxLayout.boxPolicy(AlignmentValues.center, false);
            int labelBoxHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot labelBoxLocalMap = impl.currentLocalMap();
            ModifierChain labelBoxMaterialized = Arrays2.materializeModifier(impl, labelBoxModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, setMeasurePolicy, labelBoxPolicy);
            NodeSetter.update(impl, setLocalMap, labelBoxLocalMap);
            ComposeHelpers.updateHashAndApply(labelBoxHash, impl, setHash, impl, applyOnAttach);
            NodeSetter.update(impl, setModifier, labelBoxMaterialized);
            // Label from a string resource at 10 sp, in the secondary color at 50% alpha, using
            // the alternate font family rather than WidgetFontFamily.
            String sideLabel = StringResources.stringResource(impl, 2131689546);
            TextStyle2 labelBase = (TextStyle2) impl.consume(localTextStyle);
            long labelSize = StringResources.sp(10);
            TextStyle2 labelStyle = TextStyle2.copy(labelBase, ColorValue.withAlpha(0.5F, settings.getSecondaryColor_0d7_KjU()),
                    labelSize, null, FontFamilies.Alternate, 0L, 0, 0L, null, null, 16777180);
            // The side label is rotated to run vertically.
            TextComposables.text(sideLabel, Arrays2.graphicsLayer(empty, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -90.0F, null, 524031),
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, impl, 0, 0, 131068);
            // The two end(true) calls close the label box and then the outer box.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ClassicDateTimeWidgetPreviewContent$lambda$40(PreviewWidgetSettings settings,
            int changed, int defaults, ComposerApi composer, int force) {
        ClassicDateTimeWidgetPreviewContent(settings, composer, FlagUtil.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    public static UnitValue renderClassicDateTimeWidgetPreviewBody(String time, PreviewWidgetSettings settings,
            String dateLine, ColumnContentScope scope, ComposerApi composer, int changed) {
        return ClassicDateTimeWidgetPreviewContent$lambda$39(time, settings, dateLine, scope, composer, changed);
    }

    /**
     * Body of the small day card. Three bold texts stack in the card's centered column: the month
     * name at 12 sp in the accent color, the localized day number at 32 sp in the content color,
     * and the weekday at 14 sp in the secondary color. No node of its own is opened, so the texts
     * are direct children of the card column.
     */
    private static final UnitValue TodaySmallWidgetPreviewContent$lambda$3(String monthName, long accent, PersianDate date,
            PreviewWidgetSettings settings, Context context, ColumnContentScope scope, ComposerApi composer,
            int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            ProvidableLocal localTextStyle = TextComposables.localTextStyle;
            TextStyle2 monthBase = (TextStyle2) impl.consume(localTextStyle);
            FontWeights bold = FontWeights.BOLD;
            long monthSize = StringResources.sp(12);
            FontFamilyValue fontFamily = WidgetFontFamily;
            TextComposables.text(monthName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(monthBase, accent, monthSize, bold, fontFamily, 0L, 3, 0L, null, null, 16744408),
                    impl, 0, 0, 131070);
            // Day digits localized for the settings language.
            String day = PersianDigits.localizeDigits(date.day, settings.getLanguage());
            TextStyle2 dayBase = (TextStyle2) impl.consume(localTextStyle);
            long daySize = StringResources.sp(32);
            TextComposables.text(day, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(dayBase, settings.getContentColor_0d7_KjU(), daySize, bold, fontFamily, 0L, 3, 0L, null,
                    null, 16744408), impl, 0, 0, 131070);
            // Weekday name resolved through the preview context passed in from the content
            // function.
            String weekday = PersianDigits.weekdayName(context, date);
            TextStyle2 weekdayBase = (TextStyle2) impl.consume(localTextStyle);
            long weekdaySize = StringResources.sp(14);
            TextComposables.text(weekday, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle2.copy(weekdayBase, settings.getSecondaryColor_0d7_KjU(), weekdaySize, bold, fontFamily, 0L,
                    3, 0L, null, null, 16744408), impl, 0, 0, 131070);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Restart body that reruns TodaySmallWidgetPreviewContent with the force bit set.
     */
    private static final UnitValue TodaySmallWidgetPreviewContent$lambda$4(PreviewWidgetSettings settings, int changed,
            int defaults, ComposerApi composer, int force) {
        TodaySmallWidgetPreviewContent(settings, composer, FlagUtil.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the small widget's restart body.
     */
    public static UnitValue renderTodaySmallWidgetPreviewContent(PreviewWidgetSettings settings, int changed,
            int defaults, ComposerApi composer, int force) {
        return TodaySmallWidgetPreviewContent$lambda$4(settings, changed, defaults, composer, force);
    }

    /**
     * Reached from the body lambda that TodaySmallWidgetPreviewContent passes to the card.
     */
    public static UnitValue renderTodaySmallWidgetPreviewBody(String monthName, long accent, PersianDate date,
            PreviewWidgetSettings settings, Context context, ColumnContentScope scope, ComposerApi composer,
            int changed) {
        return TodaySmallWidgetPreviewContent$lambda$3(monthName, accent, date, settings, context, scope, composer,
                changed);
    }

    /**
     * Forwards to the agenda widget's restart body.
     */
    public static UnitValue renderAgendaWidgetPreviewWrapper(PreviewWidgetSettings settings, int changed, int defaults,
            ComposerApi composer, int force) {
        return AgendaWidgetPreviewContent$lambda$19(settings, changed, defaults, composer, force);
    }

    /**
     * Agenda card body. It provides right-to-left direction when isPersian and left-to-right
     * otherwise, then draws the column through AgendaBodyLambda with the events, accent, settings,
     * language flag and context.
     */
    private static final UnitValue AgendaWidgetPreviewContent$lambda$18(boolean isPersian, Context context, long accent,
            PreviewWidgetSettings settings, List events, ColumnContentScope scope, ComposerApi composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            WorkScheduler.provide(DirectionLocals.localLayoutDirection.provides(isPersian ? LayoutDir.Rtl : LayoutDir.Ltr),
                    ComposableLambdaFactory.rememberLambda(1670295514,
                    new AgendaBodyLambda(events, accent, settings, isPersian, context), impl), impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the agenda card body.
     */
    public static UnitValue renderAgendaWidgetPreviewBody(boolean isPersian, Context context, long accent,
            PreviewWidgetSettings settings, List events, ColumnContentScope scope, ComposerApi composer, int changed) {
        return AgendaWidgetPreviewContent$lambda$18(isPersian, context, accent, settings, events, scope, composer, changed);
    }

    /**
     * Restart body that reruns AgendaWidgetPreviewContent with the force bit set.
     */
    private static final UnitValue AgendaWidgetPreviewContent$lambda$19(PreviewWidgetSettings settings, int changed,
            int defaults, ComposerApi composer, int force) {
        AgendaWidgetPreviewContent(settings, composer, FlagUtil.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Agenda column: a title, a spacer of 12, then a lazy list of the events filling the rest of
     * the card.
     */
    private static final UnitValue AgendaWidgetPreviewContent$lambda$18$lambda$17(Context context, boolean isPersian,
            long accent, PreviewWidgetSettings settings, List events, ComposerApi composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            FillSizeModifier fillMaxSize = SizeModifiers.fillMaxSize;
            AlignmentMeasure columnPolicy = AlignmentFactory.columnPolicy(Arrangements.top, AlignmentValues.start, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, fillMaxSize);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, ComposeUpdateKeys.setMeasurePolicy, columnPolicy);
            NodeSetter.update(impl, ComposeUpdateKeys.setLocalMap, localMap);
            NodeSetter.updateHash(impl, keyHash, ComposeUpdateKeys.setCompositeKeyHash);
            NodeSetter.applyNode(impl, ComposeUpdateKeys.applyOnAttach);
            NodeSetter.update(impl, ComposeUpdateKeys.setModifier, materialized);
            String title = context.getString(2131689911);
            title.getClass();
            TextStyle2 titleBase = (TextStyle2) impl.consume(TextComposables.localTextStyle);
            FontWeights bold = FontWeights.BOLD;
            // Title from a string resource at 18 sp bold in the accent color, full width.
            TextStyle2 titleStyle = TextStyle2.copy(titleBase, accent, StringResources.sp(18), bold, WidgetFontFamily, 0L,
                    isPersian ? 2 : 1, 0L, null, null, 16744408);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            TextComposables.text(title, SizeModifiers.fillMaxWidth(empty, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, impl, 48, 0, 131068);
            SpacerLayout.add(impl, SizeModifiers.height(empty, 12.0F));
            // The list content lambda is remembered. It is rebuilt when settings, the language
            // flag or the context instance differ from the recorded ones, or when nothing is
            // stored yet. The three checks are joined with non-short-circuit |, so each comparison
            // runs even when an earlier one has already reported a change.
            boolean invalid = impl.changed(settings) | impl.changedBoolean(isPersian) | impl.changedInstance(context);
            Object listContent = impl.rememberedValue();
            if (invalid || listContent == ComposerConstants.EMPTY) {
                AgendaHeaderLambda created = new AgendaHeaderLambda(events, accent, settings, isPersian, context);
                impl.updateRememberedValue(created);
                listContent = created;
            }
            // The remembered content is given to the lazy list as its handler, with fillMaxSize as
            // the list's modifier.
            StringResources.lazyColumn(6, 510, null, null, null, impl, null, (SubmitHandler) listContent, null, fillMaxSize,
                    null, false);
            // Closes the agenda column.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the agenda column body.
     */
    public static UnitValue renderAgendaWidgetPreviewColumn(Context context, boolean isPersian, long accent,
            PreviewWidgetSettings settings, List events, ComposerApi composer, int changed) {
        return AgendaWidgetPreviewContent$lambda$18$lambda$17(context, isPersian, accent, settings, events, composer,
                changed);
    }

    /**
     * Lazy-list content. It registers items.size() entries, with content types computed from
     * keyFactory and the list, and item content built from the list, accent, settings, language
     * flag and context. Two sample events give two entries; an empty list registers none.
     */
    private static final UnitValue AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14(
            List items, long accent, PreviewWidgetSettings settings, boolean isPersian, Context context,
            ListContentScope scope) {
        scope.getClass();
        WidgetPreviewComposableKt$AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$1 keyFactory = WidgetPreviewComposableKt$AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$1.INSTANCE;
        int size = items.size();
        WidgetPreviewComposableKt$AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$3 contentType = new WidgetPreviewComposableKt$AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$3(keyFactory,
                items);
        WidgetPreviewComposableKt$AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$4 itemContent = new WidgetPreviewComposableKt$AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14$$inlined$items$default$4(items,
                accent, settings, isPersian, context);
        // The item content is wrapped in a ContentBlock with true and a fixed key before it is
        // handed to items.
        ContentBlock block = new ContentBlock(itemContent, true, 802480018);
        ((ListContentScopeImpl) scope).items(size, null, contentType, block);
        return UnitValue.INSTANCE;
    }

    /**
     * Restart body that reruns TodayMediumWidgetPreviewContent with the force bit set.
     */
    private static final UnitValue TodayMediumWidgetPreviewContent$lambda$10(PreviewWidgetSettings settings, int changed,
            int defaults, ComposerApi composer, int force) {
        TodayMediumWidgetPreviewContent(settings, composer, FlagUtil.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Medium card body. A full-width row holds the day number and a date column; for Persian the
     * day comes first, otherwise the date column does. A red event pill follows below the row.
     */
    private static final UnitValue TodayMediumWidgetPreviewContent$lambda$9(boolean isPersian, PersianDate date,
            PreviewWidgetSettings settings, Context context, long accent, ColumnContentScope scope, ComposerApi composer,
            int changed) {
        VerticalArrangementValue top = Arrangements.top;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ModifierChain rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            VerticalAlignmentValue centerVertically = AlignmentValues.centerVertically;
            RowMeasure rowPolicy = RowFactory.rowPolicy(Arrangements.start, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, rowModifier);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdateKey setMeasurePolicy = ComposeUpdateKeys.setMeasurePolicy;
            NodeSetter.update(impl, setMeasurePolicy, rowPolicy);
            NodeUpdateKey setLocalMap = ComposeUpdateKeys.setLocalMap;
            NodeSetter.update(impl, setLocalMap, localMap);
            Integer hash = keyHash;
            NodeUpdateKey setHash = ComposeUpdateKeys.setCompositeKeyHash;
            NodeSetter.updateHash(impl, hash, setHash);
            ComposeNodeKey applyOnAttach = ComposeUpdateKeys.applyOnAttach;
            NodeSetter.applyNode(impl, applyOnAttach);
            NodeUpdateKey setModifier = ComposeUpdateKeys.setModifier;
            NodeSetter.update(impl, setModifier, materialized);
            ProvidableLocal localTextStyle;
            FontWeights bold;
            FontFamilyValue fontFamily;
            // Persian order: the day at 48 sp, a weighted spacer, then a column aligned to the end
            // edge. The spacer takes the free width, so the column sits at the far side of the
            // row.
            if (isPersian) {
                impl.startReplaceGroup(-557262994);
                String day = PersianDigits.localizeDigits(date.day, settings.getLanguage());
                localTextStyle = TextComposables.localTextStyle;
                TextStyle2 dayBase = (TextStyle2) impl.consume(localTextStyle);
                bold = FontWeights.BOLD;
                long daySize = StringResources.sp(48);
                long contentColor = settings.getContentColor_0d7_KjU();
                fontFamily = WidgetFontFamily;
                TextComposables.text(day, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle2.copy(dayBase, contentColor, daySize, bold, fontFamily, 0L, 0, 0L, null, null, 16777176),
                        impl, 0, 0, 131070);
                if (!(1.0F > 0.0)) {
                    PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                SpacerLayout.add(impl, new SpacerSize(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                AlignmentMeasure columnPolicy = AlignmentFactory.columnPolicy(top, AlignmentValues.end, impl, 48);
                int columnHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalSnapshot columnLocalMap = impl.currentLocalMap();
                ModifierChain columnMaterialized = Arrays2.materializeModifier(impl, empty);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeSetter.update(impl, setMeasurePolicy, columnPolicy);
                NodeSetter.update(impl, setLocalMap, columnLocalMap);
                ComposeHelpers.updateHashAndApply(columnHash, impl, setHash, impl, applyOnAttach);
                NodeSetter.update(impl, setModifier, columnMaterialized);
                // Weekday name at 14 sp bold in the secondary color.
                String weekday = PersianDigits.weekdayName(context, date);
                TextStyle2 weekdayBase = (TextStyle2) impl.consume(localTextStyle);
                long weekdaySize = StringResources.sp(14);
                TextComposables.text(weekday, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle2.copy(weekdayBase, settings.getSecondaryColor_0d7_KjU(), weekdaySize, bold, fontFamily,
                        0L, 6, 0L, null, null, 16744408), impl, 0, 0, 131070);
                // Month name and localized year joined by a space, at 16 sp bold in the accent
                // color.
                TextComposables.text(ComposeHelpers.concat(PersianDigits.monthName(context, date.month), " ",
                        PersianDigits.localizeDigits(date.year, settings.getLanguage())), null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, TextStyle2.copy((TextStyle2) impl.consume(localTextStyle), accent,
                        StringResources.sp(16), bold, fontFamily, 0L, 6, 0L, null, null, 16744408), impl, 0, 0, 131070);
                impl.end(true);
                // Closes the Persian replace group.
                impl.end(false);
            } else {
                impl.startReplaceGroup(-555644329);
                if (!(1.0F > 0.0)) {
                    PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Non-Persian order: the date column itself carries weight 1, so it takes the free
                // width and the day number, emitted after it, sits at the far side.
                SpacerSize weight = new SpacerSize(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                AlignmentMeasure columnPolicy = AlignmentFactory.columnPolicy(top, AlignmentValues.start, impl, 48);
                int columnHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalSnapshot columnLocalMap = impl.currentLocalMap();
                ModifierChain columnMaterialized = Arrays2.materializeModifier(impl, weight);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeSetter.update(impl, setMeasurePolicy, columnPolicy);
                NodeSetter.update(impl, setLocalMap, columnLocalMap);
                ComposeHelpers.updateHashAndApply(columnHash, impl, setHash, impl, applyOnAttach);
                NodeSetter.update(impl, setModifier, columnMaterialized);
                String weekday = PersianDigits.weekdayName(context, date);
                localTextStyle = TextComposables.localTextStyle;
                TextStyle2 weekdayBase = (TextStyle2) impl.consume(localTextStyle);
                long weekdaySize = StringResources.sp(14);
                bold = FontWeights.BOLD;
                long secondaryColor = settings.getSecondaryColor_0d7_KjU();
                fontFamily = WidgetFontFamily;
                TextComposables.text(weekday, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle2.copy(weekdayBase, secondaryColor, weekdaySize, bold, fontFamily, 0L, 0, 0L, null, null,
                        16777176), impl, 0, 0, 131070);
                TextComposables.text(ComposeHelpers.concat(PersianDigits.monthName(context, date.month), " ",
                        PersianDigits.localizeDigits(date.year, settings.getLanguage())), null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, TextStyle2.copy((TextStyle2) impl.consume(localTextStyle), accent,
                        StringResources.sp(16), bold, fontFamily, 0L, 0, 0L, null, null, 16777176), impl, 0, 0, 131070);
                // Closes the weighted date column before the day number is emitted as the row's
                // last child.
                impl.end(true);
                String day = PersianDigits.localizeDigits(date.day, settings.getLanguage());
                TextStyle2 dayBase = (TextStyle2) impl.consume(localTextStyle);
                long daySize = StringResources.sp(48);
                TextComposables.text(day, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle2.copy(dayBase, settings.getContentColor_0d7_KjU(), daySize, bold, fontFamily, 0L, 0, 0L,
                        null, null, 16777176), impl, 0, 0, 131070);
                impl.end(false);
            }
            // Closes the row.
            impl.end(true);
            // Event pill: full width with a padding of 8 from the second padding value, a red
            // background at 10% alpha rounded at 12, then inner padding built from 8 and 4.
            ModifierChain eventPadding = PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 8.0F,
                    0.0F, 0.0F, 13);
            long eventColor = ColorValue.RED;
            ModifierChain eventModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(eventPadding,
                    ColorValue.withAlpha(0.1F, eventColor), RoundedShapes.rounded(12.0F)), 8.0F, 4.0F);
            SurfaceAlignment eventPolicy = BoxLayout.boxPolicy(AlignmentValues.center, false);
            int eventHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot eventLocalMap = impl.currentLocalMap();
            ModifierChain eventMaterialized = Arrays2.materializeModifier(impl, eventModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, setMeasurePolicy, eventPolicy);
            NodeSetter.update(impl, setLocalMap, eventLocalMap);
            ComposeHelpers.updateHashAndApply(eventHash, impl, setHash, impl, applyOnAttach);
            NodeSetter.update(impl, setModifier, eventMaterialized);
            // Persian uses a fixed Persian-script literal; other languages use "Today's Event".
            // The text is 12 sp bold in red.
            String eventTitle = isPersian ? "\u0645\u0646\u0627\u0633\u0628\u062a \u0627\u0645\u0631\u0648\u0632"
                    : "Today's Event";
            TextStyle2 eventStyle = TextStyle2.copy((TextStyle2) impl.consume(localTextStyle), eventColor,
                    StringResources.sp(12), bold, fontFamily, 0L, 3, 0L, null, null, 16744408);
            TextComposables.text(eventTitle, SizeModifiers.fillMaxWidth(empty, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false,
                    1, 0, eventStyle, impl, 48, 24576, 114684);
            // Closes the pill box, its last node in this body.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the medium widget's restart body.
     */
    public static UnitValue renderTodayMediumWidgetPreviewContent(PreviewWidgetSettings settings, int changed,
            int defaults, ComposerApi composer, int force) {
        return TodayMediumWidgetPreviewContent$lambda$10(settings, changed, defaults, composer, force);
    }

    /**
     * Forwards to the medium card body.
     */
    public static UnitValue renderTodayMediumWidgetPreviewBody(boolean isPersian, PersianDate date,
            PreviewWidgetSettings settings, Context context, long accent, ColumnContentScope scope, ComposerApi composer,
            int changed) {
        return TodayMediumWidgetPreviewContent$lambda$9(isPersian, date, settings, context, accent, scope, composer,
                changed);
    }

    /**
     * Forwards to the small light preview's restart body.
     */
    public static UnitValue renderTodaySmallWidgetLightPreview(int changed, ComposerApi composer, int force) {
        return TodaySmallWidgetLightPreview$lambda$51(changed, composer, force);
    }

    private static final UnitValue TodaySmallWidgetLightPreview$lambda$51(int changed, ComposerApi composer, int force) {
        TodaySmallWidgetLightPreview(composer, FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the small dark preview's restart body.
     */
    public static UnitValue renderTodaySmallWidgetDarkPreview(int changed, ComposerApi composer, int force) {
        return TodaySmallWidgetDarkPreview$lambda$52(changed, composer, force);
    }

    private static final UnitValue TodaySmallWidgetDarkPreview$lambda$52(int changed, ComposerApi composer, int force) {
        TodaySmallWidgetDarkPreview(composer, FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the English small preview's restart body.
     */
    public static UnitValue renderTodaySmallWidgetEnPreview(int changed, ComposerApi composer, int force) {
        return TodaySmallWidgetEnPreview$lambda$58(changed, composer, force);
    }

    private static final UnitValue TodaySmallWidgetEnPreview$lambda$58(int changed, ComposerApi composer, int force) {
        TodaySmallWidgetEnPreview(composer, FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the medium light preview's restart body.
     */
    public static UnitValue renderTodayMediumWidgetLightPreview(int changed, ComposerApi composer, int force) {
        return TodayMediumWidgetLightPreview$lambda$53(changed, composer, force);
    }

    private static final UnitValue TodayMediumWidgetLightPreview$lambda$53(int changed, ComposerApi composer, int force) {
        TodayMediumWidgetLightPreview(composer, FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the agenda light preview's restart body.
     */
    public static UnitValue renderAgendaWidgetLightPreview(int changed, ComposerApi composer, int force) {
        return AgendaWidgetLightPreview$lambda$54(changed, composer, force);
    }

    private static final UnitValue AgendaWidgetLightPreview$lambda$54(int changed, ComposerApi composer, int force) {
        AgendaWidgetLightPreview(composer, FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the financial summary card body.
     */
    public static UnitValue renderFinancialSummaryWidgetPreviewContent(PreviewWidgetSettings settings, Context context,
            PersianDate date, long accent, boolean isPersian, String currency, ColumnContentScope scope,
            ComposerApi composer, int changed) {
        return FinancialSummaryWidgetPreviewContent$lambda$22(settings, context, date, accent, isPersian, currency, scope,
                composer, changed);
    }

    /**
     * Restart body that reruns FinancialSummaryWidgetPreviewContent with the force bit set.
     */
    private static final UnitValue FinancialSummaryWidgetPreviewContent$lambda$23(PreviewWidgetSettings settings,
            int changed, int defaults, ComposerApi composer, int force) {
        FinancialSummaryWidgetPreviewContent(settings, composer, FlagUtil.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the financial light preview's restart body.
     */
    public static UnitValue renderFinancialSummaryWidgetLightPreview(int changed, ComposerApi composer, int force) {
        return FinancialSummaryWidgetLightPreview$lambda$55(changed, composer, force);
    }

    private static final UnitValue FinancialSummaryWidgetLightPreview$lambda$55(int changed, ComposerApi composer,
            int force) {
        FinancialSummaryWidgetLightPreview(composer, FlagUtil.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Financial card body: a header pill with the month and year, a gap of 20, then a centered row
     * of three summary items separated by thin dividers.
     */
    private static final UnitValue FinancialSummaryWidgetPreviewContent$lambda$22(PreviewWidgetSettings settings,
            Context context, PersianDate date, long accent, boolean isPersian, String currency, ColumnContentScope scope,
            ComposerApi composer, int changed) {
        ShapeValue rectangle = ShapeModifiers.rectangleShape;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Header pill: full width, a background of the content color at 5% alpha rounded at
            // 24, padded symmetrically by 12 and 10.
            ModifierChain headerModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(empty, 1.0F), ColorValue.withAlpha(0.05F, settings.getContentColor_0d7_KjU()),
                    RoundedShapes.rounded(24.0F)), 12.0F, 10.0F);
            VerticalAlignmentValue centerVertically = AlignmentValues.centerVertically;
            RowMeasure headerPolicy = RowFactory.rowPolicy(Arrangements.start, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, headerModifier);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdateKey setMeasurePolicy = ComposeUpdateKeys.setMeasurePolicy;
            NodeSetter.update(impl, setMeasurePolicy, headerPolicy);
            NodeUpdateKey setLocalMap = ComposeUpdateKeys.setLocalMap;
            NodeSetter.update(impl, setLocalMap, localMap);
            Integer hash = keyHash;
            NodeUpdateKey setHash = ComposeUpdateKeys.setCompositeKeyHash;
            NodeSetter.updateHash(impl, hash, setHash);
            ComposeNodeKey applyOnAttach = ComposeUpdateKeys.applyOnAttach;
            NodeSetter.applyNode(impl, applyOnAttach);
            NodeUpdateKey setModifier = ComposeUpdateKeys.setModifier;
            NodeSetter.update(impl, setModifier, materialized);
            // Month name and localized year, at 20 sp bold in the accent color, full width.
            String monthYear = ComposeHelpers.concat(PersianDigits.monthName(context, date.month), " ",
                    PersianDigits.localizeDigits(date.year, settings.getLanguage()));
            TextStyle2 headerBase = (TextStyle2) impl.consume(TextComposables.localTextStyle);
            FontWeights bold = FontWeights.BOLD;
            TextStyle2 headerStyle = TextStyle2.copy(headerBase, accent, StringResources.sp(20), bold, WidgetFontFamily, 0L,
                    3, 0L, null, null, 16744408);
            TextComposables.text(monthYear, SizeModifiers.fillMaxWidth(empty, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, headerStyle, impl, 48, 0, 131068);
            impl.end(true);
            // Gap of 20 between the header and the figures.
            SpacerLayout.add(impl, SizeModifiers.height(empty, 20.0F));
            ModifierChain itemsModifier = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(empty, 1.0F),
                    4.0F, 0.0F, 2);
            // The figure row centers its children, with 4 of symmetric padding from the first
            // padding value.
            RowMeasure itemsPolicy = RowFactory.rowPolicy(Arrangements.center, centerVertically, impl, 54);
            int itemsHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot itemsLocalMap = impl.currentLocalMap();
            ModifierChain itemsMaterialized = Arrays2.materializeModifier(impl, itemsModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, setMeasurePolicy, itemsPolicy);
            NodeSetter.update(impl, setLocalMap, itemsLocalMap);
            ComposeHelpers.updateHashAndApply(itemsHash, impl, setHash, impl, applyOnAttach);
            NodeSetter.update(impl, setModifier, itemsMaterialized);
            // Dividers use the content color at 10% alpha. Each is 1 wide and 36 high, with a
            // spacer of 8 on both sides.
            long dividerColor = ColorValue.withAlpha(0.1F, settings.getContentColor_0d7_KjU());
            RowContentScopeImpl rowScope = RowContentScopeImpl.INSTANCE;
            // Both branches show income (700000, accent), expenses (800000, RED) and balance
            // (1500000, a fixed literal color), in opposite orders. Each branch opens its own
            // replace group. The labels come from string resources through the preview context.
            if (isPersian) {
                impl.startReplaceGroup(1253700848);
                String income = context.getString(2131689551);
                income.getClass();
                // Income passes 390, which leaves its amountColor slot open to comparison because
                // accent comes from the caller. Expenses and balance pass 3462, which presets
                // amountColor as well.
                SummaryItemPreview_fEGQEFw(rowScope, income, 700000L, accent, settings.getLanguage(), currency,
                        settings.getSecondaryColor_0d7_KjU(), impl, 390);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(empty, 1.0F), 36.0F),
                        dividerColor, rectangle), impl, 0);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                String expenses = context.getString(2131689629);
                expenses.getClass();
                SummaryItemPreview_fEGQEFw(rowScope, expenses, 800000L, ColorValue.RED, settings.getLanguage(), currency,
                        settings.getSecondaryColor_0d7_KjU(), impl, 3462);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(empty, 1.0F), 36.0F),
                        dividerColor, rectangle), impl, 0);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                String balance = context.getString(2131689688);
                balance.getClass();
                SummaryItemPreview_fEGQEFw(rowScope, balance, 1500000L, SolarMath.colorOf(4278241363L),
                        settings.getLanguage(), currency, settings.getSecondaryColor_0d7_KjU(), impl, 3462);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1254734512);
                String balance = context.getString(2131689688);
                balance.getClass();
                SummaryItemPreview_fEGQEFw(rowScope, balance, 1500000L, SolarMath.colorOf(4278241363L),
                        settings.getLanguage(), currency, settings.getSecondaryColor_0d7_KjU(), impl, 3462);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(empty, 1.0F), 36.0F),
                        dividerColor, rectangle), impl, 0);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                String expenses = context.getString(2131689629);
                expenses.getClass();
                SummaryItemPreview_fEGQEFw(rowScope, expenses, 800000L, ColorValue.RED, settings.getLanguage(), currency,
                        settings.getSecondaryColor_0d7_KjU(), impl, 3462);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(empty, 1.0F), 36.0F),
                        dividerColor, rectangle), impl, 0);
                SpacerLayout.add(impl, SizeModifiers.width(empty, 8.0F));
                String income = context.getString(2131689551);
                income.getClass();
                SummaryItemPreview_fEGQEFw(rowScope, income, 700000L, accent, settings.getLanguage(), currency,
                        settings.getSecondaryColor_0d7_KjU(), impl, 390);
                impl.end(false);
            }
            // Closes the figure row.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the agenda lazy-list content builder.
     */
    public static UnitValue renderAgendaWidgetItems(List items, long accent, PreviewWidgetSettings settings,
            boolean isPersian, Context context, ListContentScope scope) {
        return AgendaWidgetPreviewContent$lambda$18$lambda$17$lambda$16$lambda$15$lambda$14(items, accent, settings,
                isPersian, context, scope);
    }

    /**
     * Forwards to the financial widget's restart body.
     */
    public static UnitValue renderFinancialSummaryWidgetPreview(PreviewWidgetSettings settings, int changed, int defaults,
            ComposerApi composer, int force) {
        return FinancialSummaryWidgetPreviewContent$lambda$23(settings, changed, defaults, composer, force);
    }

    /**
     * Inner body of WidgetPreviewWrapper. It invokes the caller's content with flags 0, so the
     * content performs all of its own change checks.
     */
    private static final UnitValue WidgetPreviewWrapper$lambda$49(BinaryFunction content, ComposerApi composer,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            content.invoke(impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Restart body that reruns WidgetPreviewWrapper with the force bit set and the original
     * defaults.
     */
    private static final UnitValue WidgetPreviewWrapper$lambda$50(String language, BinaryFunction content, int changed,
            int defaults, ComposerApi composer, int force) {
        WidgetPreviewWrapper(language, content, composer, FlagUtil.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the card surface: the caller's modifier followed by fillMaxSize, a shape rounded at
     * 24, and the computed background color, with the padded column as content. modifier must be
     * non-null here. Every content function passes defaults with bit 4 set, so EmptyModifier is
     * what arrives from them.
     */
    private static final UnitValue PreviewWidgetBackground$lambda$1(ModifierChain modifier, long background, int padding,
            ComposableFunction3 content, ComposerApi composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            SurfaceBox.render(modifier.then(SizeModifiers.fillMaxSize), RoundedShapes.rounded(24.0F), background, 0L, 0.0F,
                    0.0F, null, ComposableLambdaFactory.rememberLambda(1874735055, new ColumnContentLambda(padding, content),
                    impl), impl, 12582912, 120);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Inner column of the card. It fills the card with uniform padding (12 for the defaulted
     * callers, 0 for the classic widget), centers children both ways, and invokes content with the
     * column scope and flags 6, which mark the scope as static.
     */
    private static final UnitValue PreviewWidgetBackground$lambda$1$lambda$0(int padding, ComposableFunction3 content,
            ComposerApi composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            ModifierChain columnModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxSize, padding);
            HorizontalAlignmentValue centerHorizontally = AlignmentValues.centerHorizontally;
            AlignmentMeasure columnPolicy = AlignmentFactory.columnPolicy(Arrangements.center, centerHorizontally, impl, 54);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, columnModifier);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, ComposeUpdateKeys.setMeasurePolicy, columnPolicy);
            NodeSetter.update(impl, ComposeUpdateKeys.setLocalMap, localMap);
            NodeSetter.updateHash(impl, keyHash, ComposeUpdateKeys.setCompositeKeyHash);
            NodeSetter.applyNode(impl, ComposeUpdateKeys.applyOnAttach);
            NodeSetter.update(impl, ComposeUpdateKeys.setModifier, materialized);
            Integer contentChanged = 6;
            content.invoke(ColumnContentScopeImpl.INSTANCE, impl, contentChanged);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to WidgetLivePreview's restart body.
     */
    public static UnitValue renderWidgetLivePreview(String widgetName, int theme, int darkContentMode, String language,
            int transparency, int changed, ComposerApi composer, int force) {
        return WidgetLivePreview$lambda$48(widgetName, theme, darkContentMode, language, transparency, changed, composer,
                force);
    }

    /**
     * Frame around the chosen widget: a box padded by 12 that centers its child, inside which
     * WidgetPreviewWrapper applies the live preview's language. The language is passed explicitly
     * with defaults 0, so it is never replaced by "fa".
     */
    private static final UnitValue WidgetLivePreview$lambda$47$lambda$46(String language, String widgetName,
            PreviewWidgetSettings settings, BoxContentScope scope, ComposerApi composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            ModifierChain boxModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxSize, 12.0F);
            SurfaceAlignment boxPolicy = BoxLayout.boxPolicy(AlignmentValues.center, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, boxModifier);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, ComposeUpdateKeys.setMeasurePolicy, boxPolicy);
            NodeSetter.update(impl, ComposeUpdateKeys.setLocalMap, localMap);
            NodeSetter.updateHash(impl, keyHash, ComposeUpdateKeys.setCompositeKeyHash);
            NodeSetter.applyNode(impl, ComposeUpdateKeys.applyOnAttach);
            NodeSetter.update(impl, ComposeUpdateKeys.setModifier, materialized);
            WidgetPreviewWrapper(language, ComposableLambdaFactory.rememberLambda(-1655092489,
                    new LabelLambda(widgetName, settings), impl), impl, 48, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Chooses a size and a content function from substrings of widgetName. The checks run in a
     * fixed order (Classic, Small, Medium, Agenda, Summary, Cap) and the first match wins, so a
     * name containing both "Small" and "Medium" is treated as small. Sizes: Classic and Agenda
     * fill the space, Small is a 110 square, Medium is full width by 110, Summary is full width by
     * 176, Cap is a 176 square, and any other name is a 150 square.
     */
    private static final UnitValue WidgetLivePreview$lambda$47$lambda$46$lambda$45$lambda$44(String widgetName,
            PreviewWidgetSettings settings, ComposerApi composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ActiveComposer impl = (ActiveComposer) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            ModifierChain sizeModifier;
            if (StringSplitter.contains(widgetName, "Classic", false)) {
                sizeModifier = SizeModifiers.fillMaxSize;
            } else {
                boolean isSmall = StringSplitter.contains(widgetName, "Small", false);
                EmptyModifier empty = EmptyModifier.INSTANCE;
                sizeModifier = isSmall ? SizeModifiers.size(empty, 110.0F)
                        : StringSplitter.contains(widgetName, "Medium", false)
                        ? SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 110.0F)
                        : StringSplitter.contains(widgetName, "Agenda", false) ? SizeModifiers.fillMaxSize
                        : StringSplitter.contains(widgetName, "Summary", false)
                        ? SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 176.0F)
                        : StringSplitter.contains(widgetName, "Cap", false) ? SizeModifiers.size(empty, 176.0F)
                        : SizeModifiers.size(empty, 150.0F);
            }
            // The sized box anchors its single child at top start.
            SurfaceAlignment boxPolicy = BoxLayout.boxPolicy(AlignmentValues.topStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalSnapshot localMap = impl.currentLocalMap();
            ModifierChain materialized = Arrays2.materializeModifier(impl, sizeModifier);
            ComposeRuntime.Companion.getClass();
            ComposeKey constructor = ComposeUpdateKeys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter.update(impl, ComposeUpdateKeys.setMeasurePolicy, boxPolicy);
            NodeSetter.update(impl, ComposeUpdateKeys.setLocalMap, localMap);
            NodeSetter.updateHash(impl, keyHash, ComposeUpdateKeys.setCompositeKeyHash);
            NodeSetter.applyNode(impl, ComposeUpdateKeys.applyOnAttach);
            NodeSetter.update(impl, ComposeUpdateKeys.setModifier, materialized);
            // The content dispatch repeats the size checks in the same order, so size and content
            // always come from the same match. Each branch has its own replace-group key. Each
            // content function gets changed 0 and defaults 0, so settings is compared and used as
            // passed.
            if (StringSplitter.contains(widgetName, "Classic", false)) {
                impl.startReplaceGroup(50531146);
                ClassicDateTimeWidgetPreviewContent(settings, impl, 0, 0);
                impl.end(false);
            } else if (StringSplitter.contains(widgetName, "Small", false)) {
                impl.startReplaceGroup(50534533);
                TodaySmallWidgetPreviewContent(settings, impl, 0, 0);
                impl.end(false);
            } else if (StringSplitter.contains(widgetName, "Medium", false)) {
                impl.startReplaceGroup(50537798);
                TodayMediumWidgetPreviewContent(settings, impl, 0, 0);
                impl.end(false);
            } else if (StringSplitter.contains(widgetName, "Agenda", false)) {
                impl.startReplaceGroup(50541089);
                AgendaWidgetPreviewContent(settings, impl, 0, 0);
                impl.end(false);
            } else if (StringSplitter.contains(widgetName, "Summary", false)) {
                impl.startReplaceGroup(50544267);
                FinancialSummaryWidgetPreviewContent(settings, impl, 0, 0);
                impl.end(false);
            } else {
                // An unmatched name opens an empty replace group under its own key, which leaves
                // the 150 square box empty.
                if (StringSplitter.contains(widgetName, "Cap", false)) {
                    impl.startReplaceGroup(50547622);
                    SpendingCapWidgetPreviewContent(settings, impl, 0, 0);
                } else {
                    impl.startReplaceGroup(1533973157);
                }
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to the spending-cap widget's restart body.
     */
    public static UnitValue renderSpendingCapWidgetPreviewContent(PreviewWidgetSettings settings, int changed,
            int defaults, ComposerApi composer, int force) {
        return SpendingCapWidgetPreviewContent$lambda$35(settings, changed, defaults, composer, force);
    }

    /**
     * Forwards to the light spending-cap preview's restart body.
     */
    public static UnitValue renderSpendingCapWidgetLightPreview(int changed, ComposerApi composer, int force) {
        return SpendingCapWidgetLightPreview$lambda$56(changed, composer, force);
    }

    /**
     * Forwards to the dark spending-cap preview's restart body.
     */
    public static UnitValue renderSpendingCapWidgetDarkPreview(int changed, ComposerApi composer, int force) {
        return SpendingCapWidgetDarkPreview$lambda$57(changed, composer, force);
    }

    /**
     * Reached from the restart block that SummaryItemPreview_fEGQEFw stores.
     */
    public static UnitValue renderSummaryItemPreview(RowContentScope rowScope, String label, long amount,
            long amountColor, String language, String currency, long labelColor, int changed, ComposerApi composer,
            int force) {
        return SummaryItemPreview_fEGQEFw$lambda$25(rowScope, label, amount, amountColor, language, currency, labelColor,
                changed, composer, force);
    }

    /**
     * Forwards to the spending-cap card body.
     */
    public static UnitValue renderSpendingCapWidgetPreviewBody(PreviewWidgetSettings settings, boolean isPersian,
            Context context, String currency, ColumnContentScope scope, ComposerApi composer, int changed) {
        return SpendingCapWidgetPreviewContent$lambda$34(settings, isPersian, context, currency, scope, composer, changed);
    }

    /**
     * Forwards to the live preview's padded frame.
     */
    public static UnitValue renderWidgetLivePreviewFrame(String language, String widgetName,
            PreviewWidgetSettings settings, BoxContentScope scope, ComposerApi composer, int changed) {
        return WidgetLivePreview$lambda$47$lambda$46(language, widgetName, settings, scope, composer, changed);
    }

    /**
     * Forwards to the name-based size and content dispatch.
     */
    public static UnitValue renderWidgetLivePreviewContent(String widgetName, PreviewWidgetSettings settings,
            ComposerApi composer, int changed) {
        return WidgetLivePreview$lambda$47$lambda$46$lambda$45$lambda$44(widgetName, settings, composer, changed);
    }
}
