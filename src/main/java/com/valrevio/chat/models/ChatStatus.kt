package com.valrevio.chat.models

import com.valrevio.chat.models.enums.ChatEndReason
import com.valrevio.chat.models.enums.ChatErrorCode
import com.valrevio.chat.models.enums.ChatState
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents the status of a chat session.
 *
 * @property state The current state of the chat session.
 * @property transferTo The transfer information if the chat session is being transferred.
 * @property endedBy The reason for the end of the chat session, if applicable.
 * @property errorCode The error code if there was an issue with the chat session.
 *
 * @see ChatState
 * @see ChatTransfer
 * @see ChatEndReason
 * @see ChatErrorCode
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatStatus @JsonCreator constructor(
  @JsonProperty("state") val state: ChatState,
  @JsonProperty("transferTo") val transferTo: ChatTransfer? = null,
  @JsonProperty("endedBy") val endedBy: ChatEndReason? = null,
  @JsonProperty("errorCode") val errorCode: ChatErrorCode? = null,
) {
  /**
   * transferTo is compared with ChatTransfer.equals, which matches on transfer type and target
   * name.
   */
  override fun equals(other: Any?): Boolean = other is ChatStatus
    && state == other.state
    && transferTo == other.transferTo
    && endedBy == other.endedBy
    && errorCode == other.errorCode

  /**
   * A null optional field adds 0. With all three null the result is state.hashCode() * 29791
   * (31^3).
   */
  override fun hashCode(): Int {
    var result = state.hashCode()
    result = 31 * result + (transferTo?.hashCode() ?: 0)
    result = 31 * result + (endedBy?.hashCode() ?: 0)
    result = 31 * result + (errorCode?.hashCode() ?: 0)
    return result
  }

  /**
   * A present transferTo embeds its own multi-line block here, and absent optional fields print as
   * "null".
   */
  override fun toString(): String = "ChatStatus: {\n" +
    "\tstate: $state\n" +
    "\ttransferTo:$transferTo\n" +
    "\tendedBy:$endedBy\n" +
    "\terrorCode:$errorCode\n" +
    "}"
}
