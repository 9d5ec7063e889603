/*
 * Passes a failed task's exception to FitAggregatorDelegate's static disable-failure handler.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class DisableFitFailureListener implements OnFailureListener {

    public DisableFitFailureListener() {
    }

    @Override
    public final void onFailure(Exception it) {
        FitAggregatorDelegate.onDisableFitFailure(it);
    }

    /**
     * The int argument is unused; both constructors build identical listeners.
     */
    public DisableFitFailureListener(int i) {
    }
}
