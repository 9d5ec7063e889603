/*
 * Sends a failed task's exception to FitAggregatorDelegate's static notification-task failure
 * handler.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class NotificationTaskFailureListener implements OnFailureListener {

    public NotificationTaskFailureListener() {
    }

    @Override
    public final void onFailure(Exception it) {
        FitAggregatorDelegate.onNotificationTaskFailure(it);
    }

    /**
     * The int argument is ignored; the listener holds no state.
     */
    public NotificationTaskFailureListener(int i) {
    }
}
