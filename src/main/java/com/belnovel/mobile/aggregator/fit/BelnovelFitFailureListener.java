/*
 * Forwards each failed task's exception to a static failure handler on BelnovelFitManager.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class BelnovelFitFailureListener implements OnFailureListener {

    public BelnovelFitFailureListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        BelnovelFitManager.onTaskFailure(exception);
    }

    /**
     * The int argument is ignored; the listener holds no state.
     */
    public BelnovelFitFailureListener(int i) {
    }
}
