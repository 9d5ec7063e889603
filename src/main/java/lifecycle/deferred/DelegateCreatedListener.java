/*
 * Runs once the delegate exists: it stores the delegate in the helper, dispatches every queued
 * LifecycleAction in iteration order, then empties the queue.
 */
package lifecycle.deferred;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import java.util.Iterator;

public final class DelegateCreatedListener implements OnDelegateCreatedListener {
    public final DeferredLifecycleHelper helper;

    public DelegateCreatedListener(DeferredLifecycleHelper deferredLifecycleHelper) {
        this.helper = deferredLifecycleHelper;
    }

    @Override
    public final void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        // Must come before the loop, since each action's dispatch calls through this helper field
        // rather than through its argument.
        this.helper.a = lifecycleDelegate;
        Iterator it = this.helper.c.iterator();
        while (it.hasNext()) {
            ((LifecycleAction) it.next()).dispatch(this.helper.a);
        }
        // Clearing keeps a later replay from dispatching these actions a second time.
        this.helper.c.clear();
        this.helper.b = null;
    }
}
