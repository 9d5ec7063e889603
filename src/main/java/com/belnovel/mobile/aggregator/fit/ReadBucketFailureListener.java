/*
 * Routes a failed task's exception to FitAggregatorDelegate's static read-bucket failure handler.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReadBucketFailureListener implements OnFailureListener {

    public ReadBucketFailureListener() {
    }

    @Override
    public final void onFailure(Exception it) {
        FitAggregatorDelegate.onReadBucketFailure(it);
    }

    /**
     * The int argument is unused; both constructors build identical listeners.
     */
    public ReadBucketFailureListener(int i) {
    }
}
