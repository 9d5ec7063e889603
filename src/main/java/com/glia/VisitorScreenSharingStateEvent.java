/*
 * Identifies the visitor screen sharing state event by its name and by VisitorScreenSharingState
 * as the class its payload is read as.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.screensharing.ScreenSharing;
import com.glia.androidsdk.screensharing.VisitorScreenSharingState;

public class VisitorScreenSharingStateEvent implements ScreenSharing.ScreenSharingEvent<VisitorScreenSharingState> {
    @NonNull
    @Override
    public String getName() {
        return "screen-sharing-visitor-state";
    }

    @NonNull
    @Override
    public Class<VisitorScreenSharingState> getType() {
        return VisitorScreenSharingState.class;
    }
}
