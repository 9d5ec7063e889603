/*
 * Holds three fixed string tags, for the bar, line and range graph components. The private
 * constructor leaves INSTANCE as the only object.
 */
package life.league.genesis.commons.compose.component.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GenesisGraphTestTags {
    public static final int $stable = 0;

    /**
     * Components and lookups must use the same constant, since a tag matches only on identical
     * text.
     */
    @NotNull
    public static final String GENESIS_BAR_GRAPH = "genesis bar graph component";

    @NotNull
    public static final String GENESIS_LINE_GRAPH = "genesis line graph component";

    @NotNull
    public static final String GENESIS_RANGE_GRAPH = "genesis range graph component";

    @NotNull
    public static final GenesisGraphTestTags INSTANCE = new GenesisGraphTestTags();

    private GenesisGraphTestTags() {
    }
}
