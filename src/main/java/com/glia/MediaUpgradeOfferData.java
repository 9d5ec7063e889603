/*
 * Gson model of a media upgrade offer: its id, engagement id, target participant and the requested
 * audio and video directions.
 */
package com.glia;

import com.glia.androidsdk.chat.Chat;
import com.glia.androidsdk.comms.MediaDirection;
import com.google.gson.annotations.SerializedName;

public class MediaUpgradeOfferData {
    @SerializedName("id")
    private String upgradeId;

    @SerializedName("engagement_id")
    private String engagementId;

    @SerializedName("target")
    private Chat.Participant target;

    @SerializedName("audio")
    private MediaDirection audioDirection;

    @SerializedName("video")
    private MediaDirection videoDirection;

    /**
     * Maps an absent or null audio direction to NONE, so callers never get null; getVideo does the
     * same for video.
     */
    public MediaDirection getAudio() {
        return audioDirection == null ? MediaDirection.NONE : audioDirection;
    }

    public String getEngagementId() {
        return engagementId;
    }

    public String getId() {
        return upgradeId;
    }

    public Chat.Participant getTarget() {
        return target;
    }

    public MediaDirection getVideo() {
        return videoDirection == null ? MediaDirection.NONE : videoDirection;
    }
}
