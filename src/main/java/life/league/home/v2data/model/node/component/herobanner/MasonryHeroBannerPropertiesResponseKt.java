/*
 * Converts a possibly null hero-banner response into domain hero-banner properties with one
 * constructor call, so callers always get a built object. Each text field falls back to an empty
 * string when the response or that field is null. Both flags fall back to false, and the height
 * passes through and stays null when absent.
 */
package life.league.home.v2data.model.node.component.herobanner;

import life.league.home.v2domain.model.properties.MasonryHeroBannerProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryHeroBannerPropertiesResponseKt {
    @NotNull
    public static final MasonryHeroBannerProperties toDomain(
            @Nullable MasonryHeroBannerPropertiesResponse masonryHeroBannerPropertiesResponse
    ) {
        String heading;
        String body;
        String eyebrow;
        String icon;
        String buttonLabel;
        String backgroundImageUrl;
        String backgroundImageContentDescription;
        String imageUrl;
        boolean footerEnabled;
        boolean includeSafeAreaPadding;
        Integer height;
        // Arguments follow the constructor order, not the getter order, with eyebrow text first,
        // then heading and body. The response's image URL fills the sixth slot and its icon URL
        // the eighth, so each local name says where a value lands, not which getter fed it. A null
        // response gives eight empty strings, false, false and a null height.
        MasonryHeroBannerProperties masonryHeroBannerProperties = new MasonryHeroBannerProperties(
                (eyebrow = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getEyebrowText() : null) == null ? "" : eyebrow,
                (heading = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getHeadingText() : null) == null ? "" : heading,
                (body = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getBodyText() : null) == null ? "" : body,
                (buttonLabel = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getButtonText() : null) == null ? "" : buttonLabel,
                (icon = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getButtonIcon() : null) == null ? "" : icon,
                (backgroundImageUrl = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getImageUrl() : null) == null ? "" : backgroundImageUrl,
                (backgroundImageContentDescription = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getImageContentDescription() : null) == null ? "" : backgroundImageContentDescription,
                (imageUrl = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getIconUrl() : null) == null ? "" : imageUrl,
                (footerEnabled = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getCurvedBottomFlag() : false),
                (includeSafeAreaPadding = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getIncludeSafeArea() : false) ? true : false,
                (height = masonryHeroBannerPropertiesResponse != null ? masonryHeroBannerPropertiesResponse.getImageHeight() : null)
        );
        return masonryHeroBannerProperties;
    }
}
