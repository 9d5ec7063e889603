/*
 * Parcelable waiting-room model: a required event id plus optional title and description.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WaitingRoomUI(
    val eventId: String,
    val title: String? = null,
    val description: String? = null,
) : Parcelable
