/*
 * Avatar display data: initials and description default empty, image URL null.
 */
package life.league.livechat.presentation.model

data class MessageAvatarUI(
    val initials: String = "",
    val contentDescription: String = "",
    val imageUrl: String? = null,
)
