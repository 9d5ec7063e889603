/*
 * Holds two string constants for drop-down items, "selected" and "unselected", reachable
 * statically or through one shared INSTANCE.
 */
package life.league.genesis.commons.compose.component.input;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GenesisDropDownItemState {
    public static final int $stable = 0;
    @NotNull
    public static final GenesisDropDownItemState INSTANCE = new GenesisDropDownItemState();
    @NotNull
    public static final String ITEM_SELECTED = "selected";
    @NotNull
    public static final String ITEM_UNSELECTED = "unselected";

    /**
     * The constructor is private, so INSTANCE is the only object ever created.
     */
    private GenesisDropDownItemState() {
    }
}
