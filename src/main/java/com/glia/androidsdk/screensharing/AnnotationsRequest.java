package com.glia.androidsdk.screensharing;

import android.app.Activity;

/**
 * The operator asks to draw on the shared screen; accepting asks for the overlay permission
 * through the given activity.
 */
public interface AnnotationsRequest {
    void accept(Activity visitorActivity, int requestCode);

    void decline();
}
