/*
 * Adapts two callbacks into an AnnotationsRequest. accept passes the visitor's activity and
 * request code to the BiConsumer, and decline runs the Action. Neither is called directly: both go
 * through ActionRunner.runSafely.
 */
package com.glia;

import android.app.Activity;

import com.glia.androidsdk.screensharing.AnnotationsRequest;

import io.reactivex.rxjava3.functions.Action;

import java.util.function.BiConsumer;

public class PreviewClickHandlerF implements AnnotationsRequest {
    private final BiConsumer<Activity, Integer> onAcceptCallback;
    private final Action onDeclineAction;

    public PreviewClickHandlerF(BiConsumer<Activity, Integer> onAcceptCallback, Action onDeclineAction) {
        this.onAcceptCallback = onAcceptCallback;
        this.onDeclineAction = onDeclineAction;
    }

    @Override
    public void accept(Activity visitorActivity, int requestCode) {
        // The int request code is boxed to Integer for the BiConsumer.
        ActionRunner.runSafely(() -> runAccept(visitorActivity, requestCode));
    }

    @Override
    public void decline() {
        ActionRunner.runSafely(onDeclineAction);
    }

    private void runAccept(Activity visitorActivity, int requestCode) {
        onAcceptCallback.accept(visitorActivity, requestCode);
    }
}
