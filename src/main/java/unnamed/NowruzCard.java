/*
 * Renders a card with a horizontal gradient background showing the moment of the March equinox, or
 * Nowruz, for one Shamsi year. Three layout nodes are emitted by hand, nested as box, column and
 * row. The row holds an icon and a title. A subtitle follows under the column. The subtitle's data
 * is worked out once per composition slot and kept as a remembered value. It comes from a table of
 * known times when the year is listed, and otherwise from an astronomical approximation. A cutoff
 * time then picks the calendar day: the first of the year's first month, or the last day of the
 * previous year. The text is formatted in Persian when language is "fa" and in English otherwise.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Implements Function3, so it can serve as a three-argument content lambda: invoke reads the
 * second argument as the composer and the third as an Integer of change flags, and it ignores the
 * first.
 */
public final class NowruzCard implements Function3<Object, Object, Object, Object> {
    /**
     * Only the exact value "fa" selects the Persian subtitle; null or any other code gives the
     * English one.
     */
    public final String language;
    /**
     * Shamsi year used as the key into NowruzTimes.knownTimes and as the base of the
     * approximation; the English subtitle adds 621 to it, so 1403 is shown as 2024.
     */
    public final int year;

    public NowruzCard(String language, int year) {
        this.language = language;
        this.year = year;
    }

    /**
     * Emits the whole card into the composer, or skips the group when the flags permit it, and
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ComposerApi composerArg = (ComposerApi) o2;
        int changed = (Integer) o3;
        // Bits 0 and 4 of the flags are tested together; the expression is false only when bit 4
        // is set and bit 0 is clear, for example changed = 16, and true for 0, 1 or 17.
        boolean dirty = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        // When shouldExecute returns false, no nodes are emitted and the else branch calls
        // skipToGroupEnd, so the earlier output stays in place.
        if (composer.shouldExecute(forced, dirty)) {
            Modifier modifier = Modifier.Companion;
            Modifier fillMax = SizeKt.fillMaxWidth(modifier, 1.0F);
            Object[] colors = new Object[2];
            CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // Both gradient stops are read from the current ColorScheme local, so the card follows
            // the theme that surrounds it.
            long gradientStart = CardUi.primary((ColorScheme) composer.consume(colorSchemeLocal));
            colors[0] = CardUi.color(gradientStart);
            long gradientEnd = CardUi.tertiary((ColorScheme) composer.consume(colorSchemeLocal));
            colors[1] = CardUi.color(gradientEnd);
            List colorList = CollectionsKt.listOf(colors);
            // Gradient offsets packed as two floats: start (0, 0), end (infinity, 0)
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            Modifier background = CardUi.background(fillMax, CardUi.gradient(colorList, start, end), null, 6);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and the local map are read before startReusableNode, so they reflect
            // the parent position in the same way for each of the three nodes.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer.real, background);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Object setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            CardUi.set(composer, setPolicy, boxPolicy);
            Object setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            CardUi.set(composer, setLocals, locals);
            Integer keyHashBoxed = keyHash;
            Object setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            CardUi.setKeyHash(composer, keyHashBoxed, setKeyHash);
            Object applyNode = CardUi.checkNode;
            CardUi.check(composer, applyNode);
            Object setModifier = ComposeUiNode.Companion.getSetModifier();
            CardUi.set(composer, setModifier, materialized);
            Modifier padded = CardUi.padding(modifier, 24.0F);
            // The column node nests inside the box and gets the 24 dp padding through its own
            // materialized modifier; the box keeps only fillMaxWidth and the gradient.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer.real, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer.real, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CardUi.set(composer, setPolicy, columnPolicy);
            CardUi.set(composer, setLocals, columnLocals);
            // setKeyHashAndCheck combines the separate setKeyHash and check steps used for the
            // box, with the same setter and check objects.
            CardUi.setKeyHashAndCheck(columnKeyHash, composer, setKeyHash, composer, applyNode);
            CardUi.set(composer, setModifier, columnModifier);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row centres its children vertically, so the 18 dp icon and the label line up
            // whatever the label's height.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer.real, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer.real, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CardUi.set(composer, setPolicy, rowPolicy);
            CardUi.set(composer, setLocals, rowLocals);
            CardUi.setKeyHashAndCheck(rowKeyHash, composer, setKeyHash, composer, applyNode);
            CardUi.set(composer, setModifier, rowModifier);
            // Celebration icon, built once and cached
            ImageVector icon = CardUi.celebration;
            if (icon == null) {
                ImageVector.Builder builder = CardUi.iconBuilder("Rounded.Celebration", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = 0;
                long fillColor = CardUi.BLACK;
                Brush fill = CardUi.solid(fillColor);
                ArrayList nodes = new ArrayList<>(32);
                // The first path is built as an explicit PathNode list; the other four use
                // PathBuilder, and getNodes hands their node lists to addPath in the same form.
                nodes.add(new PathNode.MoveTo(3.99F, 21.29F));
                nodes.add(new PathNode.RelativeLineTo(9.04F, -3.23F));
                nodes.add(new PathNode.RelativeCurveTo(1.38F, -0.49F, 1.78F, -2.26F, 0.74F, -3.3F));
                nodes.add(new PathNode.RelativeLineTo(-4.53F, -4.53F));
                nodes.add(new PathNode.RelativeCurveTo(-1.04F, -1.04F, -2.8F, -0.64F, -3.3F, 0.74F));
                nodes.add(new PathNode.RelativeLineTo(-3.23F, 9.04F));
                nodes.add(new PathNode.CurveTo(2.43F, 20.81F, 3.19F, 21.57F, 3.99F, 21.29F));
                nodes.add(PathNode.Close.INSTANCE);
                CardUi.addPath(builder, nodes, fill);
                Brush fill2 = CardUi.solid(fillColor);
                PathBuilder path2 = new PathBuilder();
                path2.moveTo(15.06F, 12.0F);
                path2.lineToRelative(5.06F, -5.06F);
                path2.curveToRelative(0.49F, -0.49F, 1.28F, -0.49F, 1.77F, 0.0F);
                path2.lineTo(21.95F, 7.0F);
                path2.curveToRelative(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
                path2.lineToRelative(0.0F, 0.0F);
                path2.curveToRelative(0.29F, -0.29F, 0.29F, -0.77F, 0.0F, -1.06F);
                path2.lineToRelative(-0.06F, -0.06F);
                path2.curveToRelative(-1.07F, -1.07F, -2.82F, -1.07F, -3.89F, 0.0F);
                path2.lineTo(14.0F, 10.94F);
                path2.curveToRelative(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
                path2.lineToRelative(0.0F, 0.0F);
                path2.curveTo(14.29F, 12.29F, 14.77F, 12.29F, 15.06F, 12.0F);
                path2.close();
                CardUi.addPath(builder, path2.getNodes(), fill2);
                Brush fill3 = CardUi.solid(fillColor);
                PathBuilder path3 = new PathBuilder();
                path3.moveTo(10.06F, 6.88F);
                path3.lineTo(10.0F, 6.94F);
                path3.curveTo(9.71F, 7.23F, 9.71F, 7.71F, 10.0F, 8.0F);
                path3.lineToRelative(0.0F, 0.0F);
                path3.curveToRelative(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
                path3.lineToRelative(0.06F, -0.06F);
                path3.curveToRelative(1.07F, -1.07F, 1.07F, -2.82F, 0.0F, -3.89F);
                path3.lineTo(11.07F, 4.0F);
                path3.curveTo(10.77F, 3.7F, 10.29F, 3.7F, 10.0F, 4.0F);
                path3.lineToRelative(0.0F, 0.0F);
                path3.curveToRelative(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
                path3.lineToRelative(0.06F, 0.06F);
                path3.curveTo(10.54F, 5.6F, 10.54F, 6.4F, 10.06F, 6.88F);
                path3.close();
                CardUi.addPath(builder, path3.getNodes(), fill3);
                Brush fill4 = CardUi.solid(fillColor);
                PathBuilder path4 = new PathBuilder();
                path4.moveTo(17.06F, 11.88F);
                path4.lineTo(16.0F, 12.94F);
                path4.curveToRelative(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
                path4.lineToRelative(0.0F, 0.0F);
                path4.curveToRelative(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
                path4.lineToRelative(1.06F, -1.06F);
                path4.curveToRelative(0.49F, -0.49F, 1.28F, -0.49F, 1.77F, 0.0F);
                path4.lineToRelative(1.08F, 1.08F);
                path4.curveToRelative(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
                path4.lineToRelative(0.0F, 0.0F);
                path4.curveToRelative(0.29F, -0.29F, 0.29F, -0.77F, 0.0F, -1.06F);
                path4.lineToRelative(-1.08F, -1.08F);
                path4.curveTo(19.87F, 10.81F, 18.13F, 10.81F, 17.06F, 11.88F);
                path4.close();
                CardUi.addPath(builder, path4.getNodes(), fill4);
                Brush fill5 = CardUi.solid(fillColor);
                PathBuilder path5 = new PathBuilder();
                path5.moveTo(15.06F, 5.88F);
                path5.lineTo(12.0F, 8.94F);
                path5.curveToRelative(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
                path5.lineToRelative(0.0F, 0.0F);
                path5.curveToRelative(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
                path5.lineToRelative(3.06F, -3.06F);
                path5.curveToRelative(1.07F, -1.07F, 1.07F, -2.82F, 0.0F, -3.89F);
                path5.lineToRelative(-1.06F, -1.06F);
                path5.curveToRelative(-0.29F, -0.29F, -0.77F, -0.29F, -1.06F, 0.0F);
                path5.lineToRelative(0.0F, 0.0F);
                path5.curveToRelative(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
                path5.lineToRelative(1.06F, 1.06F);
                path5.curveTo(15.54F, 4.6F, 15.54F, 5.4F, 15.06F, 5.88F);
                path5.close();
                CardUi.addPath(builder, path5.getNodes(), fill5);
                icon = builder.build();
                CardUi.celebration = icon;
            }
            Modifier iconSize = CardUi.size(modifier, 18.0F);
            long textColor = CardUi.WHITE;
            // The icon passes null as its description and is tinted white at 80 percent alpha, the
            // same colour as the title that follows.
            CardUi.icon(icon, null, iconSize, CardUi.alpha(0.8F, textColor), composer, 3504, 0);
            CardUi.spacer(composer, CardUi.width(modifier, 8.0F));
            // The title comes from a string resource, so it follows the device language rather
            // than the language field.
            String title = StringResources.get(composer, 2131689792);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getLabelLarge();
            CardUi.text(title, null, CardUi.alpha(0.8F, textColor), 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0, 131002);
            // Closes the row node; the two end calls at the bottom close the column and then the
            // box, and moving any of them changes the nesting.
            composer.end(true);
            CardUi.spacer(composer, CardUi.height(modifier, 12.0F));
            // EMPTY means nothing is stored in this slot yet; the NowruzInfo is computed only then
            // and stored, so later recompositions of the slot skip the calculation.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                Map knownTimes = NowruzTimes.knownTimes;
                int shamsiYear = this.year;
                // Known times are parsed as plain local date-times with no zone applied, while the
                // fallback below converts its result to Asia/Tehran.
                String knownTime = (String) knownTimes.get(shamsiYear);
                LocalDateTime time;
                if (knownTime != null) {
                    time = LocalDateTime.parse(knownTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH));
                } else {
                    // Approximate March equinox: mean Julian day plus periodic corrections
                    double millennia = (shamsiYear - 1379) / 1000.0;
                    double meanJulianDay = Math.pow(millennia, 2.0) * 0.05169 + (365242.37404 * millennia + 2.45162380984E06)
                            - Math.pow(millennia, 3.0) * 0.00411 - Math.pow(millennia, 4.0) * 0.00057;
                    // Julian centuries from Julian day 2451545.0; for 1379 this is 78.80984 /
                    // 36525, about 0.00216.
                    double centuries = (meanJulianDay - 2.451545E06) / 36525.0;
                    // The nested PeriodicTerm.add calls carry a running total outward, starting
                    // from the innermost 485-amplitude cosine; each call receives an argument, two
                    // constants and the total so far.
                    double periodicSum = PeriodicTerm.add(centuries * 26573.75, 27.27, 33.0,
                            PeriodicTerm.add(centuries * 24924.57, 88.92, 35.0,
                            PeriodicTerm.add(centuries * 31661.513, 45.71, 38.0,
                            PeriodicTerm.add(centuries * 22031.762, 131.12, 42.0,
                            PeriodicTerm.add(centuries * 28833.329, 206.19, 48.0,
                            PeriodicTerm.add(centuries * 34794.134, 176.63, 50.0,
                            PeriodicTerm.add(centuries * 71146.37, 260.88, 51.0,
                            PeriodicTerm.add(centuries * 33931.141, 128.03, 52.0,
                            PeriodicTerm.add(centuries * 21761.693, 181.37, 54.0,
                            PeriodicTerm.add(centuries * 161.828, 315.49, 56.0,
                            PeriodicTerm.add(centuries * 33952.29, 291.74, 62.0,
                            PeriodicTerm.add(centuries * 32627.437, 128.98, 66.0,
                            PeriodicTerm.add(centuries * 31524.695, 201.8, 75.0,
                            PeriodicTerm.add(centuries * 21872.998, 129.25, 80.0,
                            PeriodicTerm.add(centuries * 58030.156, 343.32, 99.0,
                            PeriodicTerm.add(centuries * 6592.861, 118.9, 101.0,
                            PeriodicTerm.add(centuries * 31555.956, 149.43, 110.0,
                            PeriodicTerm.add(centuries * 29929.992, 31.47, 116.0,
                            PeriodicTerm.add(centuries * 22812.452, 171.52, 145.0,
                            PeriodicTerm.add(centuries * 15073.327, 73.14, 156.0,
                            PeriodicTerm.add(centuries * 72084.893, 27.85, 182.0,
                            PeriodicTerm.add(centuries * 18589.35, 342.08, 199.0,
                            PeriodicTerm.add(centuries * 32255.755, 337.23, 203.0, Math.cos(NowruzTimes.toRadians(1934.136 * centuries + 324.96)) * 485.0)))))))))))))))))))))));
                    // The summed corrections are in units of 1/100000 day, so they shift the mean
                    // Julian day by a fraction of a day at most.
                    double julianDay = (Math.cos(NowruzTimes.toRadians(centuries * 6693.421 + 164.99)) * 31.0 + periodicSum) / 100000.0 + meanJulianDay;
                    // The added 0.22 places the year near late March; for 1403 gregorianYear is
                    // 2024.22.
                    double gregorianYear = shamsiYear + 621 + 0.22;
                    double centuriesSince1820 = (gregorianYear - 1820.0) / 100.0;
                    // Delta T in seconds
                    double deltaT;
                    // For 1403 the first branch applies: 9.22 years past 2015 give 0.00397 ×
                    // 85.0084 + 0.3645 × 9.22 + 67.62, about 71.32 s. For 1379 (2000.22) the
                    // second branch gives 32 × 1.8022² − 20, about 83.93 s.
                    if (gregorianYear >= 2015.0) {
                        double yearsSince2015 = gregorianYear - 2015.0;
                        deltaT = Math.pow(yearsSince2015, 2.0) * 0.00397 + (0.3645 * yearsSince2015 + 67.62);
                    } else {
                        deltaT = -20.0 + Math.pow(centuriesSince1820, 2.0) * 32.0;
                    }
                    // Julian day 2440587.5 is the Unix epoch, so the difference times 86400 is
                    // seconds since 1970; deltaT is subtracted before the cast, and the cast
                    // truncates any fraction of a second toward zero.
                    long epochSecond = (long) ((julianDay - 2.4405875E06) * 86400.0 - deltaT);
                    ZoneId tehran = ZoneId.of("Asia/Tehran");
                    time = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), tehran);
                }
                // Minute of the day before which the moment still counts as the first of Farvardin
                double fraction = (87.72314094841747 - Math.toDegrees(Math.atan(Math.tan(NowruzTimes.toRadians(Math.sin(NowruzTimes.toRadians(75.89530171941736)) * 1.914
                        + 87.72314094841747)) / Math.cos(NowruzTimes.toRadians(23.44))))) / 180.0;
                double cutoffMinutes = 720.0 + -((fraction - Math.rint(fraction)) * 720.0);
                int hourMinutes = time.getHour() * 60;
                double minutes = time.getMinute() + hourMinutes;
                int dateYear;
                int day;
                int month;
                // The comparison uses minutes plus seconds/60 from the wall time. An equinox at
                // 06:36 in 1403 yields day 1, month 1 of 1403, while one at 13:00 yields month 12
                // of 1402, on day 30 in a leap year and day 29 otherwise.
                if (time.getSecond() / 60.0 + minutes < cutoffMinutes) {
                    dateYear = shamsiYear;
                    day = 1;
                    month = 1;
                } else {
                    dateYear = shamsiYear - 1;
                    new PersianDate();
                    if (PersianDate.isLeapYear(dateYear)) {
                        day = 30;
                    } else {
                        day = 29;
                    }
                    month = 12;
                }
                // The calendar object exists only to look up the Persian weekday name for the
                // chosen date through dayOfWeek.
                PersianDate calendar = new PersianDate();
                calendar.setYear(dateYear);
                calendar.setMonth(month);
                calendar.setDay(day);
                Locale locale = Locale.ENGLISH;
                DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss", locale);
                DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM", locale);
                // This branch must stay in step with monthEn below, since both follow the same
                // month value: 1 or 12.
                String monthFa;
                if (month == 1) {
                    monthFa = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
                } else {
                    monthFa = "\u0627\u0633\u0641\u0646\u062f";
                }
                String monthEn = month == 1 ? "Farvardin" : "Esfand";
                // Each requireNonNull throws NullPointerException when the weekday lookup or a
                // formatter returns null, so the remembered value is never built with a missing
                // field.
                NowruzInfo info = new NowruzInfo(Objects.requireNonNull(calendar.weekdayNames[PersianDate.dayOfWeek(calendar)]),
                        Objects.requireNonNull(time.getDayOfWeek().getDisplayName(TextStyle.FULL, locale)), day, monthFa, monthEn,
                        time.getDayOfMonth(), Objects.requireNonNull(time.format(monthFormatter)), shamsiYear,
                        Objects.requireNonNull(time.format(timeFormatter)), day + " " + monthFa + " " + dateYear);
                composer.updateRememberedValue(info);
                remembered = info;
            }
            NowruzInfo info = (NowruzInfo) remembered;
            String subtitle;
            // The Persian branch converts day, year and time to Persian digits through
            // localizeDigits. Its year is dateYear taken from persianDate, which can be one less
            // than the year field when the moment falls after the cutoff.
            if (Objects.equals(this.language, "fa")) {
                String weekday = info.persianWeekday;
                String day = PersianDigits.localizeDigits(info.persianDay, "fa");
                String month = info.persianMonth;
                String yearText = PersianDigits.localizeDigits(CollectionsKt.last(Strings.split(info.persianDate, new String[]{" "})), "fa");
                String time = PersianDigits.localizeDigits(info.time, "fa");
                subtitle = new StringBuilder(weekday).append(" ").append(day).append(" ").append(month).append(" ").append(yearText)
                        .append(" - \u0633\u0627\u0639\u062a ").append(time).toString();
            } else {
                String weekday = info.weekday;
                String month = info.gregorianMonth;
                int day = info.gregorianDay;
                // The English branch always shows the Gregorian year as the Shamsi year plus 621,
                // for example 1403 + 621 = 2024, whichever Persian day was picked.
                int gregorianYear = info.year + 621;
                String time = info.time;
                subtitle = new StringBuilder(weekday).append(", ").append(month).append(" ").append(day).append(", ").append(gregorianYear)
                        .append(" - ").append(time).toString();
            }
            androidx.compose.ui.text.TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
            // The subtitle is bold white title-large text, given a 28 sp value.
            CardUi.text(subtitle, null, textColor, 0L, FontWeight.Companion.getBold(), 0L, null, CardUi.sp(28), 0, false, 0, 0, subtitleStyle, composer, 1573248, 48, 128954);
            composer.end(true);
            // Closes the box group opened at the top, balancing the startReusableNode at the top
            // of the card.
            composer.end(true);
        } else {
            // Taken when the flags allow skipping; the composer keeps the nodes and the remembered
            // value from the last run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
