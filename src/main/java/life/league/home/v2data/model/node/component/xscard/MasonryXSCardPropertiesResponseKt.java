/*
 * Turns a MasonryXSCardPropertiesResponse that may be null into MasonryXSCardProperties by reading
 * seven string fields.
 */
package life.league.home.v2data.model.node.component.xscard;

import life.league.home.v2domain.model.properties.MasonryXSCardProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryXSCardPropertiesResponseKt {
    @NotNull
    public static final MasonryXSCardProperties toDomain(@Nullable MasonryXSCardPropertiesResponse $receiver) {
        // A getter is read only when the response exists, so a null response leaves all seven
        // locals null instead of throwing.
        String title = $receiver != null ? $receiver.getTitle() : null;
        String description = $receiver != null ? $receiver.getDescription() : null;
        String imageUrl = $receiver != null ? $receiver.getImageUrl() : null;
        String imageContentDescription = $receiver != null ? $receiver.getImageContentDescription() : null;
        String imageAlignment = $receiver != null ? $receiver.getImageAlignment() : null;
        String cardClickIndicator = $receiver != null ? $receiver.getCardClickIndicator() : null;
        String backgroundColorHex = $receiver != null ? $receiver.getBackgroundColorHex() : null;
        // Each of the seven fields falls back to "" on its own, so the domain object gets no
        // nulls. For example, a response with a title but no image alignment keeps that title and
        // gets "" for the alignment.
        return new MasonryXSCardProperties(title != null ? title : "", description != null ? description : "", imageUrl != null ? imageUrl : "", imageContentDescription != null ? imageContentDescription : "", imageAlignment != null ? imageAlignment : "", cardClickIndicator != null ? cardClickIndicator : "", backgroundColorHex != null ? backgroundColorHex : "");
    }
}
