/*
 * Parcelable provider tier that groups balance members; by default its id is Int.MAX_VALUE and it
 * starts collapsed.
 */
package life.league.wallet.carddetails.livebalances.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderTier(
    val id: Int = Int.MAX_VALUE,
    val title: String = "",
    val isExpanded: Boolean = false,
    val tierBalanceMembers: List<BalanceMember> = emptyList()
) : Parcelable
