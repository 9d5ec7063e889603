/*
 * LifecycleAction that calls onResume on the helper's stored delegate; the dispatch argument is
 * unused.
 */
package lifecycle.deferred;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class ResumeAction implements LifecycleAction {
    public final DeferredLifecycleHelper helper;

    public ResumeAction(DeferredLifecycleHelper deferredLifecycleHelper) {
        this.helper = deferredLifecycleHelper;
    }

    @Override
    public final int getStage() {
        // Stage 5 is the highest stage these actions return, one above start (4).
        return 5;
    }

    @Override
    public final void dispatch(LifecycleDelegate lifecycleDelegate) {
        this.helper.a.onResume();
    }
}
