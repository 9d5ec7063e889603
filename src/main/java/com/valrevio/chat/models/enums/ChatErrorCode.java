/*
 * Enumerates the error codes a chat session can report, each holding the upper-case string used on
 * the wire. getType carries @JsonValue, so Jackson writes that string rather than the constant
 * name. getReason and toString return it too, so plain string output matches JSON output.
 */
package com.valrevio.chat.models.enums;

import com.fasterxml.jackson.annotation.JsonValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChatErrorCode {
    Method_Error("METHOD_ERROR"),
    Event_Send_Disabled("EVENT_SEND_DISABLED"),
    Event_Send_Invalid("EVENT_SEND_INVALID"),
    Message_Send_Disabled("MESSAGE_SEND_DISABLED"),
    Message_Send_Invalid("MESSAGE_SEND_INVALID"),
    /**
     * The wire string here is MESSAGE_SEND_MAX_LENGTH, not the constant's name, so code matching
     * on strings must use getReason rather than name().
     */
    Message_Send_Max_Limit("MESSAGE_SEND_MAX_LENGTH"),
    No_Acknowledgement("NO_ACKNOWLEDGEMENT"),
    Provider_Unavailable("PROVIDER_UNAVAILABLE"),
    Request_Chat_Invalid("REQUEST_CHAT_INVALID"),
    Chat_Status_Not_Ready("CHAT_STATUS_NOT_READY"),
    Unauthorized("UNAUTHORIZED"),
    Invalid_Chat_Status("INVALID_CHAT_STATUS"),
    Processing_Error("PROCESSING_ERROR"),
    Connection_Failure("CONNECTION_FAILURE"),
    Connection_Lost("CONNECTION_LOST"),
    Feature_Update_Failure("FEATURE_UPDATE_FAILURE"),
    Message_Receive_Failure("MESSAGE_RECEIVE_FAILURE"),
    Notification_Failure("NOTIFICATION_FAILURE"),
    Participant_Update_Failure("PARTICIPANT_UPDATE_FAILURE"),
    Provider_Error("PROVIDER_ERROR"),
    Wait_Time_Failure("WAIT_TIME_FAILURE"),
    Duplicate_Connection_Error("DUPLICATE_CONNECTION_ERROR"),
    Ended_By_Error("ENDED_BY_ERROR"),
    Fatal_Error("FATAL_ERROR");
    
    /**
     * Built once from values() in declaration order; getEntries returns this same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String reason;

    ChatErrorCode(@NotNull String reason) {
        this.reason = reason;
    }

    @NotNull
    public static EnumEntries<ChatErrorCode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getReason() {
        return this.reason;
    }

    @JsonValue
    @NotNull
    public String getType() {
        return this.reason;
    }

    /**
     * Concatenation and logging show the wire string, e.g. Fatal_Error prints FATAL_ERROR.
     */
    @Override // java.lang.Enum
    @NotNull
    public String toString() {
        return this.reason;
    }
}
