/*
 * Holds either a Typeface with resId 0, or a resource id with a null typeface, depending on which
 * constructor is used.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final int resId;
    public final Typeface typeface;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.resId = 0;
    }

    public TypefaceResult(int resId) {
        this.typeface = null;
        this.resId = resId;
    }
}
