/*
 * Maps a possibly null large-card response into domain large-card properties. Each text field,
 * including the badge background colour hex and the call-to-action label and indicator, defaults
 * to an empty string, and the labelled-by-heading flag defaults to false. Badges are converted one
 * by one through the shared badge mapper, and a missing badge list becomes an empty list rather
 * than null.
 */
package life.league.home.v2data.model.node.component.largecard;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import life.league.home.v2data.model.node.shared.MasonryBadgeResponse;
import life.league.home.v2data.model.node.shared.MasonryBadgeResponseKt;
import life.league.home.v2domain.model.properties.MasonryLargeCardProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryLargeCardPropertiesResponseKt {
    @NotNull
    public static final MasonryLargeCardProperties toDomain(
            @Nullable MasonryLargeCardPropertiesResponse largeCardPropertiesResponse
    ) {
        String title;
        String description;
        String eyebrow;
        String backgroundImageUrl;
        String backgroundImageContentDescription;
        String backgroundColorHex;
        List<MasonryBadgeResponse> badges;
        ArrayList arrayList;
        String ctaLabel;
        String ctaIndicator = null;
        boolean ctaLabelledByHeading;

        List domainBadges;
        String titleText = (largeCardPropertiesResponse == null || (title = largeCardPropertiesResponse.getTitle()) == null) ? "" : title;
        String descriptionText = (largeCardPropertiesResponse == null || (description = largeCardPropertiesResponse.getDescription()) == null) ? "" : description;
        String eyebrowText = (largeCardPropertiesResponse == null || (eyebrow = largeCardPropertiesResponse.getEyebrow()) == null) ? "" : eyebrow;
        String imageUrlText = (largeCardPropertiesResponse == null || (backgroundImageUrl = largeCardPropertiesResponse.getImageUrl()) == null) ? "" : backgroundImageUrl;
        String imageContentDescriptionText = (largeCardPropertiesResponse == null || (backgroundImageContentDescription = largeCardPropertiesResponse.getImageContentDescription()) == null) ? "" : backgroundImageContentDescription;
        String badgesBackgroundColorText = (largeCardPropertiesResponse == null || (backgroundColorHex = largeCardPropertiesResponse.getBadgesBackgroundColourHexCode()) == null) ? "" : backgroundColorHex;
        if (largeCardPropertiesResponse == null || (badges = largeCardPropertiesResponse.getBadges()) == null) {
            arrayList = null;
        } else {
            // collectionSizeOrDefault presizes the list to the badge count when the source is a
            // Collection and to 10 otherwise. Badges are mapped in source order, so three response
            // badges give three domain badges in the same positions.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(badges, 10));
            for (MasonryBadgeResponse badge : badges) {
                arrayList.add(MasonryBadgeResponseKt.toDomain(badge));
            }
        }
        // A null response or a null badge list ends here as an empty list, so the badge list
        // passed to the domain object is never null.
        if (arrayList != null) {
            domainBadges = arrayList;
        } else {
            domainBadges = CollectionsKt.emptyList();
        }
        String ctaLabelText = (largeCardPropertiesResponse == null || (ctaLabel = largeCardPropertiesResponse.getCtaLabel()) == null) ? "" : ctaLabel;
        // The indicator is read only when the response exists, and ctaIndicator starts null, so a
        // missing response and a missing indicator both become an empty string on the next line.
        if (largeCardPropertiesResponse != null) {
            ctaIndicator = largeCardPropertiesResponse.getCtaIndicator();
        }
        String ctaIndicatorText = ctaIndicator == null ? "" : ctaIndicator;
        // Arguments follow the constructor order; a null response yields six empty strings, an
        // empty badge list, two more empty strings and false.
        MasonryLargeCardProperties largeCardProperties = new MasonryLargeCardProperties(
                titleText,
                descriptionText,
                eyebrowText,
                imageUrlText,
                imageContentDescriptionText,
                badgesBackgroundColorText,
                domainBadges,
                ctaLabelText,
                ctaIndicatorText,
                (ctaLabelledByHeading = largeCardPropertiesResponse != null ? largeCardPropertiesResponse.isCtaLabelledByHeading() : false)
        );
        return largeCardProperties;
    }
}
