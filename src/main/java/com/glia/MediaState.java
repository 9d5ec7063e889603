/*
 * Gson model of an engagement's audio and video state, each a MediaDetails with direction,
 * platform type and conference id. Both classes compare by content, which lets
 * EngagementInfo.equals compare media by value.
 */
package com.glia;

import com.glia.androidsdk.comms.MediaDirection;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MediaState {
    @SerializedName("audio") private MediaDetails audio;
    @SerializedName("video") private MediaDetails video;

    public MediaDetails getAudio() {
        return audio;
    }

    public MediaDetails getVideo() {
        return video;
    }

    @Override public boolean equals(Object o) {
        if (this == o) { return true; }
        // Comparing getClass means an instance of a subclass never equals a plain MediaState.
        if (o == null || getClass() != o.getClass()) { return false; }
        MediaState mediaState = (MediaState) o;
        return Objects.equals(audio, mediaState.audio) && Objects.equals(video,
            mediaState.video);
    }

    @Override public int hashCode() {
        return Objects.hash(audio, video);
    }

    public static class MediaDetails {
        @SerializedName("direction") private MediaDirection direction;
        @SerializedName("type") private MedraConnector.Platform type;
        @SerializedName("conference_id") private String conferenceId;

        public String getConferenceId() {
            return conferenceId;
        }

        /**
         * A null direction counts as active, because only NONE returns false.
         */
        public boolean isActive() {
            return direction != MediaDirection.NONE;
        }

        public boolean isTwoWay() {
            return direction == MediaDirection.TWO_WAY;
        }

        @Override public boolean equals(Object o) {
            if (this == o) { return true; }
            if (o == null || getClass() != o.getClass()) { return false; }
            MediaDetails that = (MediaDetails) o;
            // Enum fields compare by identity, which is enough for enums; conferenceId uses
            // Objects.equals so two nulls match.
            return direction == that.direction &&
                type == that.type &&
                Objects.equals(conferenceId, that.conferenceId);
        }

        @Override public int hashCode() {
            return Objects.hash(direction, type, conferenceId);
        }
    }
}
