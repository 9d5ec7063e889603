/*
 * Parcelable participant record in which only id is required, and the other fields default to
 * empty strings, null or false.
 */
package life.league.messaging.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParticipantModel(
    val id: String,
    val name: String = "",
    val firstName: String = "",
    val initials: String = "",
    val photoUrl: String? = null,
    val role: String? = null,
    val isCareAdvisor: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Builds an Avatar from initials and photoUrl, so a participant with no photo yields an
         * Avatar with a null imageUrl.
         */
        internal val ParticipantModel.avatar: Avatar
            get() = Avatar(
                initials = initials,
                imageUrl = photoUrl
            )
    }
}
