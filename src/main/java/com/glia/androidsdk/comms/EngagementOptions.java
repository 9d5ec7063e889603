package com.glia.androidsdk.comms;

import androidx.annotation.Nullable;

/**
 * Options of an engagement request: which way its audio or video goes.
 */
public class EngagementOptions {
    @Nullable public final MediaDirection mediaDirection;

    public EngagementOptions(@Nullable MediaDirection mediaDirection) {
        this.mediaDirection = mediaDirection;
    }
}
