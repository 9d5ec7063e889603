/*
 * Turns a video response that may be null into MasonryVideoProperties holding four strings.
 */
package life.league.home.v2data.model.node.component.video;

import life.league.home.v2domain.model.properties.MasonryVideoProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryVideoPropertiesResponseKt {
    @NotNull
    public static final MasonryVideoProperties toDomain(@Nullable MasonryVideoPropertiesResponse $receiver) {
        String url = $receiver != null ? $receiver.getUrl() : null;
        String thumbnail = $receiver != null ? $receiver.getThumbnail() : null;
        String altText = $receiver != null ? $receiver.getAltText() : null;
        String transcript = $receiver != null ? $receiver.getTranscript() : null;
        // Each field falls back to "" on its own. A null response gives four empty strings, and a
        // response with only a url keeps that url and blanks thumbnail, alt text and transcript.
        return new MasonryVideoProperties(url != null ? url : "", thumbnail != null ? thumbnail : "", altText != null ? altText : "", transcript != null ? transcript : "");
    }
}
