/*
 * Converts a nullable tabs response into domain tab properties. Each tab keeps its title and id as
 * given, and its leading icon goes through the private overload only when present. A missing tab
 * list becomes an empty list, and a missing default selected tab id, tab list name or tab
 * distribution becomes an empty string, so a null response yields an empty list and three empty
 * strings.
 */
package life.league.home.v2data.model.node.component.tabs;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import life.league.home.v2domain.model.properties.MasonryNodeTabLeadingIcon;
import life.league.home.v2domain.model.properties.MasonryNodeTabListItem;
import life.league.home.v2domain.model.properties.MasonryTabsProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryTabsPropertiesResponseKt {
    @NotNull
    public static final MasonryTabsProperties toDomain(@Nullable MasonryTabsPropertiesResponse masonryTabsPropertiesResponse) {
        List<MasonryNodeTabListItem> list;
        String defaultSelectedTabId;
        String defaultValue = "";
        List<MasonryNodeTabListItemResponse> tabList = masonryTabsPropertiesResponse != null ? masonryTabsPropertiesResponse.getTabList() : null;
        if (tabList == null) {
            list = null;
        } else {
            // The new list is presized to the source size and keeps the source order of tabs.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabList, 10));
            for (MasonryNodeTabListItemResponse masonryNodeTabListItemResponse : tabList) {
                MasonryNodeTabLeadingIconResponse leadingIcon = masonryNodeTabListItemResponse.getLeadingIcon();
                // Title and id are copied with no defaults, and a null icon stays null instead of
                // reaching the overload.
                MasonryNodeTabListItem masonryNodeTabListItem = new MasonryNodeTabListItem(masonryNodeTabListItemResponse.getTitle(), masonryNodeTabListItemResponse.getId(), leadingIcon != null ? toDomain(leadingIcon) : null);
                list.add(masonryNodeTabListItem);
            }
        }
        // Null only when the response or its tab list was absent.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        defaultSelectedTabId = masonryTabsPropertiesResponse != null ? masonryTabsPropertiesResponse.getDefaultSelectedTabId() : null;
        if (defaultSelectedTabId == null) {
            defaultSelectedTabId = defaultValue;
        }
        String tabListName = masonryTabsPropertiesResponse != null ? masonryTabsPropertiesResponse.getTabListName() : null;
        if (tabListName == null) {
            tabListName = defaultValue;
        }
        String tabDistribution = masonryTabsPropertiesResponse != null ? masonryTabsPropertiesResponse.getTabDistribution() : null;
        if (tabDistribution == null) {
            tabDistribution = defaultValue;
        }
        return new MasonryTabsProperties(list, defaultSelectedTabId, tabListName, tabDistribution);
    }

    /**
     * Copies type, value and alt text one to one; the caller passes only non-null icons.
     */
    private static final MasonryNodeTabLeadingIcon toDomain(MasonryNodeTabLeadingIconResponse masonryNodeTabLeadingIconResponse) {
        return new MasonryNodeTabLeadingIcon(masonryNodeTabLeadingIconResponse.getType(), masonryNodeTabLeadingIconResponse.getValue(), masonryNodeTabLeadingIconResponse.getIconAltText());
    }
}
