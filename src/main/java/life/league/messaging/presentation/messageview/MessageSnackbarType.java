/*
 * Lists the kinds of snackbar the message view can show and exposes them as a Kotlin EnumEntries
 * list.
 */
package life.league.messaging.presentation.messageview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageSnackbarType {
    FILE_UNSUPPORTED, MAX_SIZE, UNABLE_OPEN, UNABLE_SEND, TOO_MANY_FILES;

    /**
     * Built once from values(), so getEntries returns the same list each time, in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MessageSnackbarType> getEntries() {
        return $ENTRIES;
    }
}
