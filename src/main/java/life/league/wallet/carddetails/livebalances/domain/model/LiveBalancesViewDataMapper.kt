/*
 * Converts a live-balances response into view data. Each of the three network-tier lists becomes
 * provider tiers, each tier's categories become balance members, and each category's balances
 * become member balances. The member name given to the entry point is passed down to every
 * category so that "individual" categories can be relabeled.
 */
package life.league.wallet.carddetails.livebalances.domain.model

import life.league.wallet.carddetails.livebalances.data.model.BalanceCategoryResponse
import life.league.wallet.carddetails.livebalances.data.model.BalanceResponse
import life.league.wallet.carddetails.livebalances.data.model.LiveBalancesResponse
import life.league.wallet.carddetails.livebalances.data.model.NetworkTierResponse
import life.league.wallet.model.TooltipDefinition
import life.league.wallet.model.TooltipDefinitionResponse

/**
 * A category titled "individual", in any letter case, shows the member name instead, or an empty
 * string when the name is null. subText always keeps the category title. A tooltip is built even
 * when there is no definition, and it then holds two nulls.
 */
private fun getBalanceMember(
    memberName: String?,
    title: String,
    tooltipDefinition: TooltipDefinitionResponse?,
    balanceResponse: List<BalanceResponse>
) = BalanceMember(
    title = if (title.equals("individual", ignoreCase = true)) memberName.orEmpty() else title,
    subText = title,
    balances = getMemberBalances(balanceResponse),
    tooltipDefinition = TooltipDefinition(tooltipDefinition?.title, tooltipDefinition?.description)
)

private fun getMemberBalances(
    balanceResponse: List<BalanceResponse>
) = balanceResponse.map {
    MemberBalance(
        title = it.title,
        paidAmount = it.paidAmount,
        remainingAmount = it.remainingAmount,
        limit = it.limit,
        eyebrow = it.eyebrow
    )
}

/**
 * A null list stays null rather than becoming empty. Only the tier at index 0 starts expanded. The
 * id adds the index to the response's hash code, so the tier at index 2 gets hash + 2.
 */
private fun getNetworkTiers(
    memberName: String?,
    networkTiers: List<NetworkTierResponse>?
) = networkTiers?.mapIndexed { index, tierResponse ->
    ProviderTier(
        id = tierResponse.hashCode() + index,
        title = tierResponse.title,
        isExpanded = index == 0,
        tierBalanceMembers = getTierBalanceMembers(
            memberName,
            tierResponse.categories
        )
    )
}

private fun getTierBalanceMembers(memberName: String?, categories: List<BalanceCategoryResponse>) =
    categories.map {
        getBalanceMember(memberName, it.title, it.definition, it.balances)
    }

fun LiveBalancesResponse.toLiveBalancesViewData(memberName: String?) = LiveBalancesViewData(
    balanceDates = BalanceDates(
        lastUpdated = lastUpdated,
        accumulationPeriodStart = accumulationPeriod.start,
        accumulationPeriodEnd = accumulationPeriod.end
    ),
    carrierName = carrierName,
    inNetworkTiers = getNetworkTiers(memberName, inNetworkTiers),
    outOfNetworkTiers = getNetworkTiers(memberName, outOfNetworkTiers),
    noNetworkTiers = getNetworkTiers(memberName, noNetworkTiers)
)
