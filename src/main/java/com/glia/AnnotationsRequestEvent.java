/*
 * Screen-sharing event descriptor that ties the name "annotations-request" to the
 * AnnotationsRequest payload type, so listeners receive typed annotation requests.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.screensharing.AnnotationsRequest;
import com.glia.androidsdk.screensharing.ScreenSharing;

public class AnnotationsRequestEvent implements ScreenSharing.ScreenSharingEvent<AnnotationsRequest> {

    @NonNull
    @Override
    public String getName() {
        return "annotations-request";
    }

    @NonNull
    @Override
    public Class<AnnotationsRequest> getType() {
        return AnnotationsRequest.class;
    }
}
