package life.league.healthservices.api.models

/**
 * The member's unread message count (read by MessagingUnreadCountResponseJsonAdapter).
 */
data class MessagingUnreadCountResponse(
    val ecId: String,
    val memberId: String,
    val unreadMessageCount: Int = 0,
)
