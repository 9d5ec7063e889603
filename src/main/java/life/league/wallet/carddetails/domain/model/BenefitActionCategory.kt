/*
 * Pairs a title with the list of benefit actions grouped under it.
 */
package life.league.wallet.carddetails.domain.model

data class BenefitActionCategory(
    val title: String,
    val actions: List<BenefitAction>
)
