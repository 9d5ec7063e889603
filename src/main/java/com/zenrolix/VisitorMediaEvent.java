package com.zenrolix;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.comms.Media;
import com.zenrolix.androidsdk.comms.VisitorMediaState;

/**
 * Media event that carries VisitorMediaState updates under the name "visitor-media-event".
 */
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
