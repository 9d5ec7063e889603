/*
 * LifecycleAction that replays onCreate on the helper's delegate with the captured saved-state
 * Bundle.
 */
package lifecycle.deferred;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class ActivityCreateAction implements LifecycleAction {
    public final DeferredLifecycleHelper helper;
    public final Bundle savedInstanceState;

    public ActivityCreateAction(DeferredLifecycleHelper deferredLifecycleHelper, Bundle bundle) {
        this.helper = deferredLifecycleHelper;
        this.savedInstanceState = bundle;
    }

    @Override
    public final int getStage() {
        // Stage 1 comes after inflate (0) and before view creation (2).
        return 1;
    }

    @Override
    public final void dispatch(LifecycleDelegate lifecycleDelegate) {
        // Uses the helper's stored delegate rather than the argument; DelegateCreatedListener
        // gives both the same value before replaying.
        this.helper.a.onCreate(this.savedInstanceState);
    }
}
