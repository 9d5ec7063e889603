package life.league.home.v2data.model.node.component.segmentedcontrol;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import life.league.home.v2domain.model.properties.MasonrySegmentedControlProperties;
import life.league.home.v2domain.model.properties.SegmentedControlPropertiesListItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonrySegmentedControlPropertiesResponseKt {
    @NotNull
    public static final MasonrySegmentedControlProperties toDomain(@Nullable MasonrySegmentedControlPropertiesResponse masonrySegmentedControlPropertiesResponse) {
        String defaultSelectedControlId;
        String defaultValue = "";
        // The assignment inside the condition reads the id only when the response exists, so a
        // null response and a null id both fall back to the empty string.
        if (masonrySegmentedControlPropertiesResponse == null || (defaultSelectedControlId = masonrySegmentedControlPropertiesResponse.getDefaultSelectedControlId()) == null) {
            defaultSelectedControlId = defaultValue;
        }
        List<SegmentedControlPropertiesResponseListItem> controlList = masonrySegmentedControlPropertiesResponse != null ? masonrySegmentedControlPropertiesResponse.getControlList() : null;
        List<SegmentedControlPropertiesListItem> domain = null;
        if (controlList != null) {
            // collectionSizeOrDefault presizes the list to the source size, or to 10 if the source
            // is not a Collection; the order of controls is kept.
            domain = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(controlList, 10));
            for (SegmentedControlPropertiesResponseListItem item : controlList) {
                domain.add(toDomain(item));
            }
        }
        // Null here means the response or its control list was absent, and an empty list is used
        // instead.
        if (domain == null) {
            domain = CollectionsKt.emptyList();
        }
        String segmentedControlName = masonrySegmentedControlPropertiesResponse != null ? masonrySegmentedControlPropertiesResponse.getSegmentedControlName() : null;
        return new MasonrySegmentedControlProperties(defaultSelectedControlId, domain, segmentedControlName);
    }

    /**
     * Copies id and title unchanged, nulls included; a null item in the list would throw a
     * NullPointerException here.
     */
    private static final SegmentedControlPropertiesListItem toDomain(SegmentedControlPropertiesResponseListItem segmentedControlPropertiesResponseListItem) {
        return new SegmentedControlPropertiesListItem(segmentedControlPropertiesResponseListItem.getId(), segmentedControlPropertiesResponseListItem.getTitle());
    }
}
