/*
 * Maps a nullable progress bar response to MasonryProgressBarProperties with thirteen constructor
 * arguments. The ten text fields fall back to an empty string, the progress integer to 0 and the
 * two emphasis flags to false, so a null response still yields a fully populated, blank bar.
 * Values are read in constructor order.
 */
package life.league.home.v2data.model.node.component.progressbar;

import life.league.home.v2domain.model.properties.MasonryProgressBarProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryProgressBarPropertiesResponseKt {
    @NotNull
    public static final MasonryProgressBarProperties toDomain(@Nullable MasonryProgressBarPropertiesResponse response) {
        String eyebrow;
        String heading;
        String currentLabel;
        String suffixLabel;
        String imageUrl;
        String imageContentDescription;
        String footerText;
        String tooltipLabel;
        String tooltipIcon;
        String tooltipContent;
        // Unlike most sibling mappers, this empty default is never reassigned, so every absent
        // text field shares it.
        String str = "";
        if (response == null || (eyebrow = response.getEyebrow()) == null) {
            eyebrow = str;
        }
        if (response == null || (heading = response.getHeading()) == null) {
            heading = str;
        }
        // Copied from the response without clamping; a null response gives 0.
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
        if (response == null || (footerText = response.getFooterText()) == null) {
            footerText = str;
        }
        // Both emphasis flags are false for a null response, so nothing is emphasized unless the
        // response sets them.
        boolean emphasizeCurrentValue = response == null ? false : response.getEmphasizeCurrentValue();
        boolean emphasizeFooterText = response == null ? false : response.getEmphasizeFooterText();
        if (response == null || (tooltipLabel = response.getTooltipLabel()) == null) {
            tooltipLabel = str;
        }
        if (response == null || (tooltipIcon = response.getTooltipIcon()) == null) {
            tooltipIcon = str;
        }
        if (response == null || (tooltipContent = response.getTooltipContent()) == null) {
            tooltipContent = str;
        }
        // Argument order must match the constructor. Progress sits third, and the two flags sit
        // ninth and tenth, between the footer text and the tooltip strings.
        MasonryProgressBarProperties masonryProgressBarProperties = new MasonryProgressBarProperties(eyebrow, heading, progress, currentLabel, suffixLabel, imageUrl, imageContentDescription, footerText, emphasizeCurrentValue, emphasizeFooterText, tooltipLabel, tooltipIcon, tooltipContent);
        return masonryProgressBarProperties;
    }
}
