/*
 * Maps a nullable section header response to MasonrySectionHeaderProperties. The heading and
 * button label default to an empty string and the CTA-labelled-by-heading flag to false. The
 * subtitle passes through and may be null.
 */
package life.league.home.v2data.model.node.component.sectionheader;

import life.league.home.v2domain.model.properties.MasonrySectionHeaderProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonrySectionHeaderPropertiesResponseKt {
    @NotNull
    public static final MasonrySectionHeaderProperties toDomain(@Nullable MasonrySectionHeaderPropertiesResponse response) {
        String headingText;
        String buttonLabel;
        // Reassigned to the button label only after the heading is set, so the heading keeps the
        // empty default.
        String str = "";
        if (response == null || (headingText = response.getHeadingText()) == null) {
            headingText = str;
        }
        if (response != null && (buttonLabel = response.getButtonLabel()) != null) {
            str = buttonLabel;
        }
        return new MasonrySectionHeaderProperties(headingText, str, response == null ? false : response.isCtaLabelledByHeading(), response == null ? null : response.getSubtitle());
    }
}
