/*
 * A Parcelable participant id with a care-advisor flag that defaults to false.
 */
package life.league.messaging.presentation.messageview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParticipantBundle(
    val id: String,
    val isCareAdvisor: Boolean = false
) : Parcelable
