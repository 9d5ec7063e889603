/*
 * Maps a nullable progress ring response to MasonryProgressRingProperties. Six text fields and the
 * footer text default to an empty string, progress defaults to 0 and the current-value emphasis
 * flag to false. The footer text is resolved last, through the shared default variable.
 */
package life.league.home.v2data.model.node.component.progressring;

import life.league.home.v2domain.model.properties.MasonryProgressRingProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryProgressRingPropertiesResponseKt {
    @NotNull
    public static final MasonryProgressRingProperties toDomain(@Nullable MasonryProgressRingPropertiesResponse response) {
        String eyebrow;
        String heading;
        String currentLabel;
        String suffixLabel;
        String imageUrl;
        String imageContentDescription;
        String footerText;
        // Empty default for the six text fields read first, later overwritten with the footer
        // text. That step must come after them, or they would pick up the footer.
        String str = "";
        if (response == null || (eyebrow = response.getEyebrow()) == null) {
            eyebrow = str;
        }
        if (response == null || (heading = response.getHeading()) == null) {
            heading = str;
        }
        int progress = response == null ? 0 : response.getProgress();
        if (response == null || (currentLabel = response.getCurrentLabel()) == null) {
            currentLabel = str;
        }
        if (response == null || (suffixLabel = response.getSuffixLabel()) == null) {
            suffixLabel = str;
        }
        if (response == null || (imageUrl = response.getImageUrl()) == null) {
            imageUrl = str;
        }
        if (response == null || (imageContentDescription = response.getImageContentDescription()) == null) {
            imageContentDescription = str;
        }
        if (response != null && (footerText = response.getFooterText()) != null) {
            str = footerText;
        }
        // The footer text goes sixth, ahead of the image URL and its description. The emphasis
        // flag is read inline and is false when the response is null.
        return new MasonryProgressRingProperties(eyebrow, heading, progress, currentLabel, suffixLabel, str, imageUrl, imageContentDescription, response == null ? false : response.getEmphasizeCurrentValue());
    }
}
