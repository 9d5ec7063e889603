/*
 * LifecycleAction that calls onStart on the helper's stored delegate and ignores the delegate
 * passed to dispatch.
 */
package lifecycle.deferred;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class StartAction implements LifecycleAction {
    public final DeferredLifecycleHelper helper;

    public StartAction(DeferredLifecycleHelper deferredLifecycleHelper) {
        this.helper = deferredLifecycleHelper;
    }

    @Override
    public final int getStage() {
        // Stage 4 comes after view creation (2) and before resume (5); none of these actions uses
        // 3.
        return 4;
    }

    @Override
    public final void dispatch(LifecycleDelegate lifecycleDelegate) {
        this.helper.a.onStart();
    }
}
