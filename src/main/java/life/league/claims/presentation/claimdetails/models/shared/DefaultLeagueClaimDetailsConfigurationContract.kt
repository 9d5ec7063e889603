/*
 * Decides whether claim details can be shown by requiring five total amounts on the shared claim
 * model to be non-null.
 */
package life.league.claims.presentation.claimdetails.models.shared

object DefaultLeagueClaimDetailsConfigurationContract : LeagueClaimDetailsConfigurationContract {

    override fun execute(claim: ClaimDetailsSharedModel): Boolean {
        // All totals must be present for the claim details to be shown
        val requiredFieldList = listOf(
            claim.totals?.owed?.amount,
            claim.totals?.charged?.amount,
            claim.totals?.memberDiscount?.amount,
            claim.totals?.planPaid?.amount,
            claim.totals?.otherInsurancePaid?.amount,
        )
        // A null totals object makes every entry null, so the check returns false; the labeled
        // return only ends the lambda, not execute.
        return requiredFieldList.all {
            return@all it != null
        }
    }
}
