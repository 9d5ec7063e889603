package com.glia;

import androidx.annotation.Nullable;

import com.glia.androidsdk.comms.OperatorMediaState;

/**
 * Written from its caller (EngagementManager): the operator's media state, published under
 * Media.Events.OPERATOR_STATE_UPDATE.
 */
public class CombinedVideoState extends CombinedState implements OperatorMediaState {
    public CombinedVideoState(@Nullable CallController audio, @Nullable VideoSession video) {
        super(audio, video);
    }
}
