package life.league.claims.presentation.claimdetails.models.shared

/**
 * A rule the host app may hand in (ClaimsExtensions) to decide, per claim, whether the total cost
 * overview is shown.
 */
interface LeagueClaimDetailsConfigurationContract {
    fun execute(claim: ClaimDetailsSharedModel): Boolean
}
