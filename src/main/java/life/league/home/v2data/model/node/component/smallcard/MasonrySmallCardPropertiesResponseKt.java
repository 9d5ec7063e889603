/*
 * Turns a nullable small-card response into domain properties, replacing each missing text field
 * with an empty string and a missing badge list with an empty list. Badges go one by one through
 * the shared badge converter, in their original order. A null response therefore yields a card
 * whose seven strings are all empty and whose badge list is empty.
 */
package life.league.home.v2data.model.node.component.smallcard;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import life.league.home.v2data.model.node.shared.MasonryBadgeResponse;
import life.league.home.v2data.model.node.shared.MasonryBadgeResponseKt;
import life.league.home.v2domain.model.properties.MasonrySmallCardProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonrySmallCardPropertiesResponseKt {
    @NotNull
    public static final MasonrySmallCardProperties toDomain(@Nullable MasonrySmallCardPropertiesResponse masonrySmallCardPropertiesResponse) {
        String title = masonrySmallCardPropertiesResponse != null ? masonrySmallCardPropertiesResponse.getTitle() : null;
        // Each of the seven string fields follows this pattern: read only if the response exists,
        // then turn null into an empty string.
        if (title == null) {
            title = "";
        }
        String overline = masonrySmallCardPropertiesResponse != null ? masonrySmallCardPropertiesResponse.getOverline() : null;
        if (overline == null) {
            overline = "";
        }
        String description = masonrySmallCardPropertiesResponse != null ? masonrySmallCardPropertiesResponse.getDescription() : null;
        if (description == null) {
            description = "";
        }
        String imageUrl = masonrySmallCardPropertiesResponse != null ? masonrySmallCardPropertiesResponse.getImageUrl() : null;
        if (imageUrl == null) {
            imageUrl = "";
        }
        String imageContentDescription = masonrySmallCardPropertiesResponse != null ? masonrySmallCardPropertiesResponse.getImageContentDescription() : null;
        if (imageContentDescription == null) {
            imageContentDescription = "";
        }
        String badgesBackgroundColourHexCode = masonrySmallCardPropertiesResponse != null ? masonrySmallCardPropertiesResponse.getBadgesBackgroundColourHexCode() : null;
        if (badgesBackgroundColourHexCode == null) {
            badgesBackgroundColourHexCode = "";
        }
        String imageAlignment = masonrySmallCardPropertiesResponse != null ? masonrySmallCardPropertiesResponse.getImageAlignment() : null;
        if (imageAlignment == null) {
            imageAlignment = "";
        }
        List<MasonryBadgeResponse> badges = masonrySmallCardPropertiesResponse != null ? masonrySmallCardPropertiesResponse.getBadges() : null;
        // Declared as a raw List; it collects the badge converter's results and becomes the final
        // badge list.
        List domain = null;
        if (badges != null) {
            // Presized to the badge count, and each badge entry is passed to the shared converter
            // in turn.
            domain = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
            for (MasonryBadgeResponse badge : badges) {
                domain.add(MasonryBadgeResponseKt.toDomain(badge));
            }
        }
        // A missing response or a missing badge list ends up here as an empty list.
        if (domain == null) {
            domain = CollectionsKt.emptyList();
        }
        return new MasonrySmallCardProperties(title, overline, description, imageUrl, imageContentDescription, badgesBackgroundColourHexCode, imageAlignment, domain);
    }
}
