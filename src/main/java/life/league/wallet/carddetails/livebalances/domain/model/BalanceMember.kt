package life.league.wallet.carddetails.livebalances.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.wallet.model.TooltipDefinition

/** One member's (or the family's) balances within a provider tier, with the tooltip that explains them. */
@Parcelize
data class BalanceMember(
    val title: String = "",
    val subText: String = "",
    val balances: List<MemberBalance> = emptyList(),
    val tooltipDefinition: TooltipDefinition = TooltipDefinition(),
) : Parcelable
