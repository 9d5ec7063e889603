/*
 * Sender details mapped by Gson from the JSON names type, href, id, name and picture; without
 * values, type is UNKNOWN and the rest are null.
 */
package com.glia

import com.glia.androidsdk.chat.Chat
import com.google.gson.annotations.SerializedName

data class SenderInternal(
    @SerializedName("type")
    val type: Chat.Participant = Chat.Participant.UNKNOWN,
    @SerializedName("href")
    val href: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("picture")
    val picture: Picture? = null
)
