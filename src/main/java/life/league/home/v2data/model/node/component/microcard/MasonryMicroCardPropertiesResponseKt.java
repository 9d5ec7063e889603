/*
 * Converts a possibly null micro card response into the domain MasonryMicroCardProperties. A null
 * response, or any null text field in it, becomes an empty string, so the result never holds null
 * strings. The five fields are read in constructor order and passed straight to the constructor.
 */
package life.league.home.v2data.model.node.component.microcard;

import life.league.home.v2domain.model.properties.MasonryMicroCardProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryMicroCardPropertiesResponseKt {
    @NotNull
    public static final MasonryMicroCardProperties toDomain(@Nullable MasonryMicroCardPropertiesResponse response) {
        String title;
        String description;
        String imageUrl;
        String imageContentDescription;
        String trailingIndicator;
        // One empty string is the default for the first four fields and is then overwritten with
        // the trailing indicator, so that reassignment must stay last.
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
        if (response == null || (imageContentDescription = response.getImageContentDescription()) == null) {
            imageContentDescription = str;
        }
        if (response != null && (trailingIndicator = response.getTrailingIndicator()) != null) {
            str = trailingIndicator;
        }
        return new MasonryMicroCardProperties(title, description, imageUrl, imageContentDescription, str);
    }
}
