// Reaches Compose internals that Kotlin callers outside their modules cannot name (ComposeUiNode's constructor and setters,
// the Column/Row measure policies, Material 3's colour scheme and typography locals) for the calendar tab's bridge of the
// inlined Layout nodes (ComposeLibrary.kt: ComposeUpdateKeys, Columns, Rows, ColorLocals, TypographyLocals).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeInternals {
    private ComposeInternals() {}

    public static kotlin.jvm.functions.Function0 nodeConstructor() { return ComposeUiNode.Companion.getConstructor(); }
    public static Object setMeasurePolicy() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }
    public static Object setLocals() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
    public static Object setKeyHash() { return ComposeUiNode.Companion.getSetCompositeKeyHash(); }
    public static Object setModifier() { return ComposeUiNode.Companion.getSetModifier(); }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, androidx.compose.runtime.Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static CompositionLocal colorScheme() { return ColorSchemeKt.getLocalColorScheme(); }
    public static CompositionLocal typography() { return TypographyKt.getLocalTypography(); }
}
