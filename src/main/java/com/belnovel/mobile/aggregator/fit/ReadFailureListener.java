/*
 * Hands a failed task's exception to FitAggregatorDelegate's static read-failure handler.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReadFailureListener implements OnFailureListener {

    public ReadFailureListener() {
    }

    @Override
    public final void onFailure(Exception it) {
        FitAggregatorDelegate.onReadFailure(it);
    }

    /**
     * The int argument is ignored; the listener holds no state.
     */
    public ReadFailureListener(int i) {
    }
}
