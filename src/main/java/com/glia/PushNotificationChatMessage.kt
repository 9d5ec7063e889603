/*
 * Builds a chat message from a push notification's string data map, returning null when required
 * data is missing. A non-empty "message" entry is parsed as one JSON object with Gson. If that
 * entry is absent, empty or parses to null, the message is assembled from flat "message.*" keys
 * instead. Status and sender values are parsed with Gson from their wire names.
 */
package com.glia

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PushNotificationChatMessage(
	val timestamp: String,
	val messageId: String,
	val engagementId: String?,
	val subEngagementId: String?,
	val content: String,
	val status: MessageStatus,
	val sender: SenderType,
	val target: SenderType,
) {
	enum class SenderType {
		@SerializedName("visitor") VISITOR,
		@SerializedName("operator") OPERATOR,
		@SerializedName("monitor") MONITOR,
		@SerializedName("system") SYSTEM,
		@SerializedName("omniguide") OMNIGUIDE,
		@UnknownEnumValue
		UNKNOWN
	}

	enum class MessageStatus {
		@SerializedName("sent") SENT,
		@SerializedName("delivered") DELIVERED,
		@UnknownEnumValue
		UNKNOWN
	}

	/**
	 * Wraps a SenderType under the JSON key "type".
	 */
	data class Sender(
		@SerializedName(value = "type") var type: SenderType
	)

	companion object {

		/**
		 * The JSON path wins whenever it yields an object, so flat keys are read only as a
		 * fallback; e.g. {"message": ""} skips to the flat keys.
		 */
		fun fromMessageData(
			gson: Gson,
			messageData: Map<String, String>
		): PushNotificationChatMessage? {
			return messageData["message"]?.let {
				// Returning null here makes the elvis operator run the flat-key fallback.
				if (it.isNotEmpty()) gson.fromJson(it, PushNotificationChatMessage::class.java) else null
			} ?: run {
				// Fields are read in order and parsing stops at the first missing one
				val timestamp = messageData["message.timestamp"] ?: return null
				val messageId = messageData["message.id"] ?: return null
				// The engagement ids are optional, so a missing key leaves them null.
				val engagementId = messageData["message.engagement_id"]
				val subEngagementId = messageData["message.sub_engagement_id"]
				val content = messageData["message.content"] ?: return null
				// An empty status string counts as missing, so the whole result becomes null.
				val status: MessageStatus = messageData["message.status"]
					?.let { if (it.isNotEmpty()) gson.fromJson(it, MessageStatus::class.java) else null }
					?: return null
				val sender: SenderType = messageData["message.sender.type"]
					?.let { if (it.isNotEmpty()) gson.fromJson(it, SenderType::class.java) else null }
					?: return null
				val target: SenderType = messageData["message.target"]
					?.let { if (it.isNotEmpty()) gson.fromJson(it, SenderType::class.java) else null }
					?: return null
				PushNotificationChatMessage(
					timestamp, messageId, engagementId, subEngagementId, content, status, sender, target
				)
			}
		}
	}
}
