/*
 * Tags each log entry as a socket message sent or received, or as an HTTP request or response.
 */
package life.league.devtools.contract.interceptor.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogType {
    SOCKET_SEND,
    SOCKET_RECEIVE,
    HTTP_REQUEST,
    HTTP_RESPONSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LogType> getEntries() {
        return $ENTRIES;
    }
}
