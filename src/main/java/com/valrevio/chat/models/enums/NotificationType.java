/*
 * Names the kinds of notification a chat can push: estimated wait, idle timeout, session timeout
 * and survey request. Each carries an upper-case wire string that Jackson writes through getType,
 * e.g. Survey_Request as "SURVEY_REQUEST". getValue and toString return it too.
 */
package com.valrevio.chat.models.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NotificationType {
    Estimated_Wait("ESTIMATED_WAIT"),
    Idle_Timeout("IDLE_TIMEOUT"),
    Session_Timeout("SESSION_TIMEOUT"),
    Survey_Request("SURVEY_REQUEST");
    
    /**
     * Built once; getEntries returns this shared instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    NotificationType(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<NotificationType> getEntries() {
        return $ENTRIES;
    }

    @JsonValue
    @NotNull
    public String getType() {
        return this.value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override // java.lang.Enum
    @NotNull
    public String toString() {
        return this.value;
    }
}
