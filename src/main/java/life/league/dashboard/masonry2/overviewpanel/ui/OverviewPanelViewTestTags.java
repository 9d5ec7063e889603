/*
 * Gathers four string constants used as test tags for an overview panel item's title, icon, hero
 * text and sub text. Each value is the lowercase form of its constant's name, so matching relies
 * on the exact string. The private constructor leaves INSTANCE as the only instance.
 */
package life.league.dashboard.masonry2.overviewpanel.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OverviewPanelViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String OVERVIEW_PANEL_ITEM_HERO_TEXT = "overview_panel_item_hero_text";
    @NotNull
    public static final String OVERVIEW_PANEL_ITEM_ICON = "overview_panel_item_icon";
    @NotNull
    public static final String OVERVIEW_PANEL_ITEM_SUB_TEXT = "overview_panel_item_sub_text";
    @NotNull
    public static final String OVERVIEW_PANEL_ITEM_TITLE = "overview_panel_item_title";
    @NotNull
    public static final OverviewPanelViewTestTags INSTANCE = new OverviewPanelViewTestTags();

    private OverviewPanelViewTestTags() {
    }
}
