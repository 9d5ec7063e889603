/*
 * Identifies a chat participant by id and name, with an optional avatar URL.
 */
package life.league.livechat.contract

data class ChatParticipant(val id: String, val name: String, val avatarUrl: String? = null)
