package life.league.home.engine.node.textinput;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * The content type to be rendered at the side of a text input.
 */
public enum MasonryInputSideContentType {
    ICON,
    TEXT;

    /**
     * Built once from values(), so getEntries() returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryInputSideContentType> getEntries() {
        return $ENTRIES;
    }
}
