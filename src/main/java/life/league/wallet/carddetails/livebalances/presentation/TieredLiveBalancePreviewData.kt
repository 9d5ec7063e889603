package life.league.wallet.carddetails.livebalances.presentation

import life.league.core.model.Money
import life.league.wallet.carddetails.livebalances.domain.model.BalanceMember
import life.league.wallet.carddetails.livebalances.domain.model.MemberBalance
import life.league.wallet.carddetails.livebalances.domain.model.ProviderTier

/** Sample tiers the network provider previews show: two tiers, each with one member's balance. */
internal val providerTiers: List<ProviderTier> = listOf(
    ProviderTier(
        id = 1,
        title = "Deductible",
        isExpanded = true,
        tierBalanceMembers = listOf(
            BalanceMember(
                title = "Individual",
                subText = "individual",
                balances = listOf(
                    MemberBalance(
                        title = "Medical",
                        paidAmount = Money(amountWithCoins = 40000, dollarAmount = 400, currency = "USD"),
                        remainingAmount = Money(amountWithCoins = 60000, dollarAmount = 600, currency = "USD"),
                        limit = Money(amountWithCoins = 100000, dollarAmount = 1000, currency = "USD"),
                        eyebrow = "In network",
                    )
                ),
            )
        ),
    ),
    ProviderTier(
        id = 2,
        title = "Out-of-pocket maximum",
        tierBalanceMembers = listOf(
            BalanceMember(
                title = "Family",
                subText = "family",
                balances = listOf(
                    MemberBalance(
                        title = "Medical",
                        paidAmount = Money(amountWithCoins = 150000, dollarAmount = 1500, currency = "USD"),
                        remainingAmount = Money(amountWithCoins = 350000, dollarAmount = 3500, currency = "USD"),
                        limit = Money(amountWithCoins = 500000, dollarAmount = 5000, currency = "USD"),
                    )
                ),
            )
        ),
    ),
)
