/*
 * Maps a nullable status-banner response into domain properties. Status and heading default to an
 * empty string when missing, while heading level, body, the leading icon and the four header and
 * footer action values stay null when absent. The leading icon is rebuilt field by field from its
 * response type into a MasonryLeadingIcon.
 */
package life.league.home.v2data.model.node.component.statusbanner;

import life.league.home.v2domain.model.properties.MasonryLeadingIcon;
import life.league.home.v2domain.model.properties.MasonryStatusBannerProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryStatusBannerPropertiesResponseKt {
    @NotNull
    public static final MasonryStatusBannerProperties toDomain(@Nullable MasonryStatusBannerPropertiesResponse masonryStatusBannerPropertiesResponse) {
        MasonryLeadingIcon masonryLeadingIcon;
        String status = masonryStatusBannerPropertiesResponse != null ? masonryStatusBannerPropertiesResponse.getStatus() : null;
        // One empty-string default is shared by status and heading only; the other text values
        // keep null.
        String defaultValue = "";
        if (status == null) {
            status = defaultValue;
        }
        String heading = masonryStatusBannerPropertiesResponse != null ? masonryStatusBannerPropertiesResponse.getHeading() : null;
        if (heading == null) {
            heading = defaultValue;
        }
        String headingLevel = masonryStatusBannerPropertiesResponse != null ? masonryStatusBannerPropertiesResponse.getHeadingLevel() : null;
        String body = masonryStatusBannerPropertiesResponse != null ? masonryStatusBannerPropertiesResponse.getBody() : null;
        MasonryLeadingIconResponse leadingIcon = masonryStatusBannerPropertiesResponse != null ? masonryStatusBannerPropertiesResponse.getLeadingIcon() : null;
        // An icon is built only when the response has one; its type, value and alt text are copied
        // without defaults.
        if (leadingIcon != null) {
            MasonryLeadingIcon mappedIcon = new MasonryLeadingIcon(leadingIcon.getType(), leadingIcon.getValue(), leadingIcon.getIconAltText());
            masonryLeadingIcon = mappedIcon;
        } else {
            masonryLeadingIcon = null;
        }
        // The header and footer action texts and indicators are read inline, each guarded against
        // a null response.
        return new MasonryStatusBannerProperties(status, heading, headingLevel, body, masonryLeadingIcon, masonryStatusBannerPropertiesResponse != null ? masonryStatusBannerPropertiesResponse.getHeaderActionText() : null, masonryStatusBannerPropertiesResponse != null ? masonryStatusBannerPropertiesResponse.getHeaderActionIndicator() : null, masonryStatusBannerPropertiesResponse != null ? masonryStatusBannerPropertiesResponse.getFooterActionText() : null, masonryStatusBannerPropertiesResponse != null ? masonryStatusBannerPropertiesResponse.getFooterActionIndicator() : null);
    }
}
