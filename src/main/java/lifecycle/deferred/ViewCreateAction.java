/*
 * LifecycleAction that has the helper's delegate build its view from the captured inflater,
 * container and saved state, then installs that view as the only child of the captured
 * FrameLayout.
 */
package lifecycle.deferred;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class ViewCreateAction implements LifecycleAction {
    public final DeferredLifecycleHelper helper;
    public final FrameLayout frameLayout;
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final Bundle savedInstanceState;

    public ViewCreateAction(DeferredLifecycleHelper deferredLifecycleHelper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.helper = deferredLifecycleHelper;
        this.frameLayout = frameLayout;
        this.inflater = layoutInflater;
        this.container = viewGroup;
        this.savedInstanceState = bundle;
    }

    @Override
    public final int getStage() {
        // Stage 2 comes after create (1) and before start (4).
        return 2;
    }

    @Override
    public final void dispatch(LifecycleDelegate lifecycleDelegate) {
        // Removing the old children first means that dispatching this action again still leaves
        // exactly one delegate view in the frame.
        this.frameLayout.removeAllViews();
        this.frameLayout.addView(this.helper.a.onCreateView(this.inflater, this.container, this.savedInstanceState));
    }
}
