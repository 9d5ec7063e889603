/*
 * Maps a nullable notification banner response to MasonryNotificationBannerProperties. A null
 * response, or a null title, description, image URL or dismiss icon description, becomes an empty
 * string.
 */
package life.league.home.v2data.model.node.component.notificationbanner;

import life.league.home.v2domain.model.properties.MasonryNotificationBannerProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryNotificationBannerPropertiesResponseKt {
    @NotNull
    public static final MasonryNotificationBannerProperties toDomain(@Nullable MasonryNotificationBannerPropertiesResponse response) {
        String title;
        String description;
        String imageUrl;
        String dismissIconDescription;
        // Shared empty default for the first three fields. It is replaced by the dismiss icon
        // description only after they are set; moving that step earlier would leak the description
        // into them.
        String str = "";
        if (response == null || (title = response.getTitle()) == null) {
            title = str;
        }
        if (response == null || (description = response.getDescription()) == null) {
            description = str;
        }
        if (response == null || (imageUrl = response.getImageUrl()) == null) {
            imageUrl = str;
        }
        if (response != null && (dismissIconDescription = response.getDismissIconDescription()) != null) {
            str = dismissIconDescription;
        }
        return new MasonryNotificationBannerProperties(title, description, imageUrl, str);
    }
}
