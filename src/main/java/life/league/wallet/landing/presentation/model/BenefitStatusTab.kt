/*
 * Pairs one benefit status type with the wallet categories listed under it.
 */
package life.league.wallet.landing.presentation.model

import life.league.wallet.model.WalletCategory

data class BenefitStatusTab(
    val benefitStatusType: BenefitStatusType,
    val walletCategories: List<WalletCategory>
)
