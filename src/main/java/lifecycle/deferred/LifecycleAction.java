/*
 * One deferred lifecycle call for a delegate, plus a numeric stage tag.
 */
package lifecycle.deferred;

import com.google.android.gms.dynamic.LifecycleDelegate;

public interface LifecycleAction {
    void dispatch(LifecycleDelegate lifecycleDelegate);

    int getStage();
}
