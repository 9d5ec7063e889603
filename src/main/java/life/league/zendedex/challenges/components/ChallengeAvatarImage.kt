package life.league.zendedex.challenges.components

import androidx.annotation.DrawableRes
import life.league.zendedex.R

sealed class ChallengeAvatarImage {
    data class LocalFile(
        @DrawableRes val drawableRes: Int,
        val contentDescription: String? = null,
    ) : ChallengeAvatarImage()

    data class RemoteContentUrlImage(
        val contentUrl: String,
        val contentDescription: String? = null,
        @DrawableRes val placeholder: Int? = null,
    ) : ChallengeAvatarImage()

    data class RemoteUrlImage(
        val url: String,
        val contentDescription: String? = null,
        @DrawableRes val placeholder: Int? = null,
    ) : ChallengeAvatarImage()

    data class RemoteAvatarImage(
        val avatarContentId: String,
    ) : ChallengeAvatarImage()

    /**
     * Unlike the remote variants, placeholder defaults to the challenge placeholder drawable
     * rather than null.
     */
    data class ImageFile(
        val filePath: String?,
        @DrawableRes val placeholder: Int? = R.drawable.health_journey_challenge_ic_challenge_image_placeholder,
    ) : ChallengeAvatarImage()

    /**
     * Plain class, so two instances never compare equal; only identity equality applies.
     */
    class DefaultAvatarImage : ChallengeAvatarImage()
}
