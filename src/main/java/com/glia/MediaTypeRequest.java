/*
 * Request body naming one media kind, sent as a lowercase string such as audio.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class MediaTypeRequest {
    @SerializedName("media") private final String media;

    public MediaTypeRequest(MediaKind media) {
        this.media = media.toString().toLowerCase(Locale.ROOT);
    }

    public enum MediaKind {AUDIO, VIDEO}
}
