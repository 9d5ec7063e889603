package life.league.zendedex.challenges.challenge.repository.models

/**
 * An avatar picture offered to the user; written from its callers (AvatarResponse.toAvatar,
 * AvatarRepository, FetchAvatarsUseCase). [Type.type] is the value sent and received as the avatar
 * type.
 */
data class Avatar(
    val id: String,
    val type: Type,
    val url: String,
    val name: String,
) {
    enum class Type(val type: String) {
        USER("user")
    }
}
