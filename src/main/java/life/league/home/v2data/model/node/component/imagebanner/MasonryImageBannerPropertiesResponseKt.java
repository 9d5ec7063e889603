/*
 * Builds image-footer domain properties from a possibly null image-banner response, turning each
 * missing value into an empty string so that none of the four arguments is ever null.
 */
package life.league.home.v2data.model.node.component.imagebanner;

import life.league.home.v2domain.model.properties.MasonryImageFooterProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryImageBannerPropertiesResponseKt {
    @NotNull
    public static final MasonryImageFooterProperties toDomain(
            @Nullable MasonryImageBannerPropertiesResponse masonryImageBannerPropertiesResponse
    ) {
        String url;
        String imageUrl;
        Integer height;
        String it;
        String contentDescription = null;
        String imageUrl2 = (masonryImageBannerPropertiesResponse == null || (url = masonryImageBannerPropertiesResponse.getImageUrl()) == null) ? "" : url;
        if (masonryImageBannerPropertiesResponse != null) {
            contentDescription = masonryImageBannerPropertiesResponse.getContentDescription();
        }
        if (contentDescription == null) {
            contentDescription = "";
        }
        // The integer height becomes its decimal text, so 240 becomes "240", while a null response
        // or height gives "". The local named imageUrl on the next line holds the image alignment,
        // not a URL.
        String footerImageHeight = (masonryImageBannerPropertiesResponse == null || (height = masonryImageBannerPropertiesResponse.getImageHeight()) == null || (it = height.toString()) == null) ? "" : it;
        String footerImageAlignment = (masonryImageBannerPropertiesResponse == null || (imageUrl = masonryImageBannerPropertiesResponse.getImageAlignment()) == null) ? "" : imageUrl;
        return new MasonryImageFooterProperties(imageUrl2, contentDescription, footerImageHeight, footerImageAlignment);
    }
}
