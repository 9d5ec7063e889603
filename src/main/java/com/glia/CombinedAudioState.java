package com.glia;

import androidx.annotation.Nullable;

import com.glia.androidsdk.comms.VisitorMediaState;

/**
 * Written from its caller (EngagementManager): the visitor's media state, published under
 * Media.Events.VISITOR_STATE_UPDATE.
 */
public class CombinedAudioState extends CombinedState implements VisitorMediaState {
    public CombinedAudioState(@Nullable CallController audio, @Nullable VideoSession video) {
        super(audio, video);
    }
}
