/*
 * Gson model of a message that offers or requests audio and video: a numeric id, an optional offer
 * and an optional request, each null when its key is missing from the JSON.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class CommunicationRequestMessage extends BaseJsonModel {
    @SerializedName("id") private Double messageId;
    @SerializedName("offer") private MediaOffer offer;
    @SerializedName("request") private MediaRequest request;

    public Double getMessageId() {
        return messageId;
    }

    public MediaOffer getOffer() {
        return offer;
    }

    public MediaRequest getRequest() {
        return request;
    }

    @NonNull @Override public String toString() {
        return "CommunicationRequestMessage{" +
            "id=" + messageId +
            ", " + offer +
            ", " + request +
            '}';
    }

    public static class MediaOffer {
        @SerializedName("video") private String video;
        @SerializedName("audio") private String audio;

        /**
         * Any non-null video string counts as offered, whatever its text, even an empty one.
         */
        public boolean hasVideo() {
            return video != null;
        }

        public boolean hasAudio() {
            return audio != null;
        }

        @NonNull @Override public String toString() {
            return "CommunicationRequestMediaOffer{" +
                "video='" + video +
                "', audio='" + audio +
                "'}";
        }
    }

    public static class MediaRequest {
        @SerializedName("video") private Boolean video;
        @SerializedName("audio") private Boolean audio;

        /**
         * A missing video flag counts as false; checking null first avoids the
         * NullPointerException that unboxing null would throw.
         */
        public boolean isVideoRequested() {
            return video != null && video;
        }

        /**
         * audio is read only here, printed as null when the key was absent.
         */
        @NonNull @Override public String toString() {
            return "CommunicationRequestMediaRequest{" +
                "video=" + video +
                ", audio=" + audio +
                '}';
        }
    }
}
