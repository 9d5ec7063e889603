/*
 * Lists three tooltip preview content sizes, visible only to code in this package.
 */
package life.league.genesis.core.component.tooltip.preview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum TooltipContentSize {
    Small,
    Medium,
    Large;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TooltipContentSize> getEntries() {
        return $ENTRIES;
    }
}
