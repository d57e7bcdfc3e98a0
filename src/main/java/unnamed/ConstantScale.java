/*
 * Reports a scale of 1.0 on both axes whatever kind holds, so sizes from this provider stay
 * unscaled.
 */
package unnamed;

public final class ConstantScale implements ScaleProvider {

    public final int kind;

    public ConstantScale(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getScaleX() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getScaleY() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
