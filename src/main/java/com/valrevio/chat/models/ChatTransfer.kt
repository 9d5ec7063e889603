package com.valrevio.chat.models

import com.valrevio.chat.models.enums.ChatTransferType

/**
 * Represents a transfer operation in a chat session.
 *
 * @property transferType The type of transfer.
 * @property targetName The name of the target for the transfer, if applicable.
 *
 * @see ChatTransferType
 */
class ChatTransfer(var transferType: ChatTransferType, var targetName: String? = null) {
  /**
   * Two transfers with the same type are equal only when both target names are null or both are
   * equal strings.
   */
  override fun equals(other: Any?): Boolean = other is ChatTransfer
    && transferType == other.transferType
    && targetName == other.targetName

  override fun hashCode(): Int {
    var result = transferType.hashCode()
    result = 31 * result + (targetName?.hashCode() ?: 0)
    return result
  }

  /**
   * The type is printed through its value property, and a null target name prints as "null".
   */
  override fun toString(): String = buildString {
    append("StatusChange: {\n")
    append("\ttransferType: ${transferType.value}\n")
    append("\ttargetName:")
    append(targetName)
    append("\n}")
  }
}
