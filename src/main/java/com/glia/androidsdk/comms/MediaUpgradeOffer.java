package com.glia.androidsdk.comms;

import com.glia.androidsdk.GliaException;

import java.util.function.Consumer;

/**
 * Written from its callers (MediaUpgradeRequest, EngagementManager, MediaUpgradeOfferEvent): an
 * operator's offer to upgrade the engagement's audio and video, which the visitor accepts or
 * declines.
 */
public abstract class MediaUpgradeOffer {
    protected final MediaDirection audio;
    protected final MediaDirection video;

    protected MediaUpgradeOffer(MediaDirection audio, MediaDirection video) {
        this.audio = audio;
        this.video = video;
    }

    public MediaDirection getAudio() {
        return audio;
    }

    public MediaDirection getVideo() {
        return video;
    }

    public abstract void accept(Consumer<GliaException> callback);

    public abstract void decline(Consumer<GliaException> callback);
}
