/*
 * Enumerates the two kinds of rows a message view can show, each carrying a string tag equal to
 * its constant's name.
 */
package life.league.messaging.presentation.messageview.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageUIType
{
    USER_MESSAGE("USER_MESSAGE"),
    DATE("DATE");

    /**
     * Built once from values() when the class loads, so getEntries returns the same list object on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String testTag;

    MessageUIType(String testTag) {
        this.testTag = testTag;
    }

    @NotNull
    public final String getTestTag() {
        return this.testTag;
    }

    @NotNull
    public static EnumEntries<MessageUIType> getEntries() {
        return $ENTRIES;
    }
}
