/*
 * Attach-state listener that disposes a view's composition when the view leaves its window.
 */
package unnamed;

import android.view.View;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public DetachListener(View view, ViewCompositionDisposer viewCompositionDisposer) {
        this.view = view;
        this.disposer = viewCompositionDisposer;
    }

    public final View view;
    public final ViewCompositionDisposer disposer;

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // The listener removes itself before disposing, so later detaches of the same view do not
        // dispose again.
        this.view.removeOnAttachStateChangeListener(this);
        this.disposer.dispose();
    }
}
