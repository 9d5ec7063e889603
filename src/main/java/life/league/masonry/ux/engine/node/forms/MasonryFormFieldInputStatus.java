/*
 * Lists the four input states a form field can be in, offered through Kotlin's EnumEntries list as
 * well as values().
 */
package life.league.masonry.ux.engine.node.forms;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the input status of a form field input.
 */
public enum MasonryFormFieldInputStatus {

    NEUTRAL,

    ERROR,

    WARNING,

    SUCCESS;

    /**
     * Built once from values() when the class loads, so getEntries returns the same shared list on
     * every call.
     */
    private static final EnumEntries<MasonryFormFieldInputStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryFormFieldInputStatus> getEntries() {
        return $ENTRIES;
    }

}
