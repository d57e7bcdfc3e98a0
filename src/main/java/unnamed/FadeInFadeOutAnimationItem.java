/*
 * Value holder for one transition content block; the key shown in toString is always null.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
    public final ContentBlock transition;

    public FadeInFadeOutAnimationItem(ContentBlock transition) {
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem other = (FadeInFadeOutAnimationItem) object;
        // Equality compares the transition by reference while hashCode uses the transition's own
        // hashCode, so two items are equal only when they wrap the very same block.
        return this.transition == other.transition;
    }

    @Override
    public final int hashCode() {
        return this.transition.hashCode();
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=null, transition=" + this.transition + ")";
    }
}
