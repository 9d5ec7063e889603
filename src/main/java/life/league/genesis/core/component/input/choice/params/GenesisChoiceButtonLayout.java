/*
 * Lists the two choice button layouts, INLINE and ROW, and returns them from getEntries as an
 * EnumEntries list built once from values() during class initialization.
 */
package life.league.genesis.core.component.input.choice.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisChoiceButtonLayout {
    INLINE,
    ROW;
    
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<GenesisChoiceButtonLayout> getEntries() {
        return $ENTRIES;
    }

    static {
        EnumEntries<GenesisChoiceButtonLayout> enumEntries$ENTRIES;
        enumEntries$ENTRIES = EnumEntriesKt.enumEntries(values());
        $ENTRIES = enumEntries$ENTRIES;
    }
}
