package life.league.home.v2data.model.node.component.productcard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import life.league.home.v2data.model.node.shared.MasonryBadgeResponse;
import life.league.home.v2data.model.node.shared.MasonryBadgeResponseKt;
import life.league.home.v2domain.model.properties.MasonryProductCardProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryProductCardPropertiesResponseKt {
    @NotNull
    public static final MasonryProductCardProperties toDomain(@Nullable MasonryProductCardPropertiesResponse response) {
        String title;
        String vendor;
        String currency;
        String price;
        String comparePrice;
        String imageUrl;
        String imageContentDescription;
        List list;
        // Used only as the empty default here; unlike the sibling mappers, it is never reassigned.
        String str = "";
        if (response == null || (title = response.getTitle()) == null) {
            title = str;
        }
        if (response == null || (vendor = response.getVendor()) == null) {
            vendor = str;
        }
        if (response == null || (currency = response.getCurrency()) == null) {
            currency = str;
        }
        if (response == null || (price = response.getPrice()) == null) {
            price = str;
        }
        if (response == null || (comparePrice = response.getComparePrice()) == null) {
            comparePrice = str;
        }
        if (response == null || (imageUrl = response.getImageUrl()) == null) {
            imageUrl = str;
        }
        if (response == null || (imageContentDescription = response.getImageContentDescription()) == null) {
            imageContentDescription = str;
        }
        List<MasonryBadgeResponse> badges = response == null ? null : response.getBadges();
        if (badges == null) {
            list = null;
        } else {
            Iterable<MasonryBadgeResponse> iterable = badges;
            // collectionSizeOrDefault returns the list's own size, so the ArrayList is presized
            // exactly; the default of 10 applies only to an iterable that is not a Collection.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Badges keep their response order, and an empty input list produces an empty list.
            for (MasonryBadgeResponse badge : iterable) {
                destination.add(MasonryBadgeResponseKt.toDomain(badge));
            }
            list = (List) destination;
        }
        // Null here only when the response had no badges, so Kotlin's empty list is swapped in.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return new MasonryProductCardProperties(title, vendor, currency, price, comparePrice, imageUrl, imageContentDescription, list);
    }
}
