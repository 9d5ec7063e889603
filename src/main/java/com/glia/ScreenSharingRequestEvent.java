/*
 * Screen-sharing event descriptor named "screen-sharing-request" with payload type
 * ScreenSharingRequest; ScreenSharingImpl.on and off pass its name, and on also passes its type,
 * to the event bus.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.screensharing.ScreenSharing;
import com.glia.androidsdk.screensharing.ScreenSharingRequest;

public class ScreenSharingRequestEvent implements ScreenSharing.ScreenSharingEvent<ScreenSharingRequest> {
    @NonNull
    @Override
    public Class<ScreenSharingRequest> getType() {
        return ScreenSharingRequest.class;
    }

    @NonNull
    @Override
    public String getName() {
        return "screen-sharing-request";
    }
}
