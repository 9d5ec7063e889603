/*
 * Maps a nullable notification card response to MasonryNotificationCardProperties with four
 * non-null strings, using an empty string for a null response or a null field.
 */
package life.league.home.v2data.model.node.component.notificationcard;

import life.league.home.v2domain.model.properties.MasonryNotificationCardProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryNotificationCardPropertiesResponseKt {
    @NotNull
    public static final MasonryNotificationCardProperties toDomain(@Nullable MasonryNotificationCardPropertiesResponse response) {
        String highlightedText;
        String heading;
        String subheading;
        String info;
        // Serves as the empty default and, once the three earlier fields are settled, holds the
        // info text; for a null response every field ends up empty.
        String str = "";
        if (response == null || (highlightedText = response.getHighlightedText()) == null) {
            highlightedText = str;
        }
        if (response == null || (heading = response.getHeading()) == null) {
            heading = str;
        }
        if (response == null || (subheading = response.getSubheading()) == null) {
            subheading = str;
        }
        if (response != null && (info = response.getInfo()) != null) {
            str = info;
        }
        return new MasonryNotificationCardProperties(highlightedText, heading, subheading, str);
    }
}
