/*
 * Carries a redeemed code, its credited amount and the new credit balance.
 */
package life.league.wallet.carddetails.addcredit.domain

data class AddCreditData(
    val redeemedCode: String,
    val redeemedAmount: Double,
    val totalLeagueCredit: Double
)
