/*
 * Parcelable member entry with an id and a name, both empty by default.
 */
package life.league.benefits.presentation.ordernewcard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderNewCardMember(
    val id: String = "",
    val name: String = "",
) : Parcelable
