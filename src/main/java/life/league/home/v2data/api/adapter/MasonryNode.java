/*
 * Lists the node kinds that a masonry layout can contain, each paired with the camel-case string
 * that identifies it in data. getType returns that string, and getEntries returns the list of all
 * constants, built once from values().
 */
package life.league.home.v2data.api.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MasonryNode {
    SMALL_CARD("smallCard"),
    LARGE_CARD("largeCard"),
    CTA_CARD("ctaCard"),
    IMAGE_BANNER("imageBanner"),
    EXTRA_SMALL_CARD("extraSmallCard"),
    NOTIFICATION_BANNER("notificationBanner"),
    NOTIFICATION_CARD("notificationCard"),
    SECTION_HEADER("sectionHeader"),
    PROGRESS_BAR("progressBar"),
    PROGRESS_RING("progressRing"),
    HERO_BANNER("heroBanner"),
    CAROUSEL("carousel"),
    PRODUCT_CARD("productCard"),
    METRIC_CARD("metricCard"),
    MICRO_CARD("microCard"),
    LOADER("loader"),
    HIDDEN("hidden"),
    VERTICAL_LAYOUT("verticalLayout"),
    HORIZONTAL_LAYOUT("horizontalLayout"),
    STICKY_LAYOUT("stickyLayout"),
    GRID_LAYOUT("gridLayout"),
    TABS("tabs"),
    TEXT_ACTION("textAction"),
    SIDEBAR_LAYOUT("sidebarLayout"),
    TEXT_INPUT("textInput"),
    BUTTON("button"),
    STATUS_BANNER("statusBanner"),
    VIDEO("video"),
    RADIO_GROUP("radioGroup"),
    SELECT_INPUT("selectInput"),
    CHECKBOX_GROUP("checkboxGroup"),
    CONTENT_BLOCK("contentBlock"),
    /**
     * The type string here is accordionItem, so unlike most constants it is not simply the
     * camel-case form of the constant name.
     */
    ACCORDION("accordionItem"),
    IMAGE("image"),
    SEGMENTED_CONTROL("segmentedControl"),
    DIVIDER("divider"),
    FORM("form"),
    COMPOSABLE_CARD("composableCard"),
    BASIC_TABLE("basicTable"),
    GDS_PROGRESS_BAR("gdsProgressBar"),
    LINEAR_FLOW("linearFlow"),
    LINEAR_FLOW_STEP("linearFlowStep");

    /**
     * Built once when the class loads, so every call to getEntries returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Enum.valueOf cannot map these strings back to constants, because they differ from the
     * constant names; a lookup has to compare each entry's getType instead.
     */
    @NotNull
    private final String type;

    MasonryNode(String str) {
        this.type = str;
    }

    @NotNull
    public static EnumEntries<MasonryNode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
