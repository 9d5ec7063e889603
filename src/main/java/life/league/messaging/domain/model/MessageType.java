/*
 * Enum of message kinds in a thread, where each constant carries a fixed string tag for tests.
 */
package life.league.messaging.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageType {
    /**
     * Each tag here matches its constant's name, so "USER_MESSAGE" maps to USER_MESSAGE.
     */
    USER_MESSAGE("USER_MESSAGE"),
    DATE("DATE");
    @NotNull
    private final String testTag;

    /**
     * Returns the tag fixed at construction, and it cannot change afterwards.
     */
    @NotNull
    public final String getTestTag() {
        return this.testTag;
    }

    @NotNull
    public static EnumEntries<MessageType> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MessageType(String testTag) {
        this.testTag = testTag;
    }
}
