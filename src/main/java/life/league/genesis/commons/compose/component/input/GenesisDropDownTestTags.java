/*
 * Holds the drop-down's test tag strings as constants, alongside one shared INSTANCE behind a
 * private constructor.
 */
package life.league.genesis.commons.compose.component.input;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GenesisDropDownTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String DROP_DOWN = "DROP_DOWN";
    @NotNull
    public static final GenesisDropDownTestTags INSTANCE = new GenesisDropDownTestTags();
    /**
     * Has a %s placeholder; formatted with 3, it reads DROP_DOWN_MENU_ITEM_3.
     */
    @NotNull
    public static final String DROP_DOWN_MENU_ITEM = "DROP_DOWN_MENU_ITEM_%s";

    private GenesisDropDownTestTags() {
    }
}
