package life.league.masonry.ux.engine.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the possible values for the alignment of modal content.
 */
public enum MasonryModalContentAlignment {

    /**
     * The content is vertically centered.
     */
    CENTER,

    /**
     * The content is on the start of the page.
     */
    START;

    /**
     * Built once from values(), so getEntries() returns one shared list in declaration order:
     * CENTER, then START.
     */
    private static final EnumEntries<MasonryModalContentAlignment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryModalContentAlignment> getEntries() {
        return $ENTRIES;
    }

}
