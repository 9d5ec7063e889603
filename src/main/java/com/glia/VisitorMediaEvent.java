/*
 * Media event descriptor named "visitor-media-event" whose payload type is VisitorMediaState, the
 * class handed to subscribers of this event.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.comms.Media;
import com.glia.androidsdk.comms.VisitorMediaState;

public class VisitorMediaEvent implements Media.MediaEvent<VisitorMediaState> {
    @NonNull
    @Override
    public String getName() {
        return "visitor-media-event";
    }

    @NonNull
    @Override
    public Class<VisitorMediaState> getType() {
        return VisitorMediaState.class;
    }
}
