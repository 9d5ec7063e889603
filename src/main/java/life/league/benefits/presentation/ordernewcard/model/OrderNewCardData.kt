/*
 * Parcelable holder for a benefit ID, the main OrderNewCardAddress and the list of members.
 */
package life.league.benefits.presentation.ordernewcard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNewCardData(
    val benefitId: String,
    val mainAddress: OrderNewCardAddress,
    val members: List<OrderNewCardMember>,
) : Parcelable
