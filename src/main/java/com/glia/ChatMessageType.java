/*
 * Message kinds that Gson maps from the strings chat, suggestion and prompt. UNKNOWN is marked
 * UnknownEnumValue and has no serialized name.
 */
package com.glia;

import com.google.gson.annotations.SerializedName;

public enum ChatMessageType {
    @SerializedName("chat") CHAT,
    @SerializedName("suggestion") SUGGESTION,
    @SerializedName("prompt") PROMPT,
    @UnknownEnumValue UNKNOWN
}
