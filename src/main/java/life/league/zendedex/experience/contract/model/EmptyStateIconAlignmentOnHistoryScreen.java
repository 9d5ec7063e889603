package life.league.zendedex.experience.contract.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Alignment of the empty state icon on the History screen.
 */
public enum EmptyStateIconAlignmentOnHistoryScreen {
    /**
     * Aligns the icon with the start.
     */
    START,

    /**
     * Aligns the icon with the end.
     */
    END;

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order:
     * START, then END.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EmptyStateIconAlignmentOnHistoryScreen> getEntries() {
        return $ENTRIES;
    }
}
