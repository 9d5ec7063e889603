/*
 * Passes a failed task's exception to FitAggregatorDelegate's static sign-out failure handler.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class SignOutFailureListener implements OnFailureListener {

    public SignOutFailureListener() {
    }

    @Override
    public final void onFailure(Exception it) {
        FitAggregatorDelegate.onSignOutFailure(it);
    }

    /**
     * The int argument is unused; both constructors build identical listeners.
     */
    public SignOutFailureListener(int i) {
    }
}
