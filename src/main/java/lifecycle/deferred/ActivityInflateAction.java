/*
 * LifecycleAction that replays onInflate on the helper's delegate, passing the captured Activity,
 * options Bundle and saved-state Bundle in that argument order.
 */
package lifecycle.deferred;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class ActivityInflateAction implements LifecycleAction {
    public final DeferredLifecycleHelper helper;
    public final Activity activity;
    public final Bundle options;
    public final Bundle savedInstanceState;

    public ActivityInflateAction(DeferredLifecycleHelper deferredLifecycleHelper, Activity activity, Bundle bundle, Bundle bundle2) {
        this.helper = deferredLifecycleHelper;
        this.activity = activity;
        this.options = bundle;
        this.savedInstanceState = bundle2;
    }

    @Override
    public final int getStage() {
        // Stage 0 is the lowest stage returned by any of these actions.
        return 0;
    }

    @Override
    public final void dispatch(LifecycleDelegate lifecycleDelegate) {
        // The dispatch argument goes unused; the call goes through the helper's stored delegate
        // instead.
        this.helper.a.onInflate(this.activity, this.options, this.savedInstanceState);
    }
}
