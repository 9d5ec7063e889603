/*
 * Holds one participant's display data; @Parcelize makes it Parcelable, so it can travel in
 * Android bundles.
 */
package life.league.messaging.presentation.messageview.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.messaging.domain.model.Avatar

@Parcelize
data class ParticipantUIModel(
    val id: String,
    val name: String,
    val firstName: String,
    val initials: String,
    val photoUrl: String?,
    val role: String?,
    val isCareAdvisor: Boolean
) : Parcelable {

    companion object {

        /**
         * A module-only extension declared in the companion that copies just initials and photoUrl
         * into an Avatar, so a null photoUrl becomes a null imageUrl.
         */
        internal fun ParticipantUIModel.getAvatar(): Avatar {
            return Avatar(
                initials = this.initials,
                imageUrl = this.photoUrl
            )
        }
    }
}
