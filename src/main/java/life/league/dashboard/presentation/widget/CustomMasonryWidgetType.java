/*
 * Names the two custom masonry bar-graph widgets, horizontal and vertical. Each carries a fixed
 * type string read through getType, and getEntries lists them in declaration order.
 */
package life.league.dashboard.presentation.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CustomMasonryWidgetType {
    /**
     * getType returns these strings, not the constant names, so renaming a constant leaves them
     * unchanged.
     */
    HORIZONTAL_GRAPH_WIDGET("insight_card_horizontal_bar_graph"),
    VERTICAL_GRAPH_WIDGET("insight_card_vertical_bar_graph");
    
    private static final EnumEntries<CustomMasonryWidgetType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String type;

    @NotNull
    public static EnumEntries<CustomMasonryWidgetType> getEntries() {
        return $ENTRIES;
    }

    private CustomMasonryWidgetType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
