package life.league.claims.presentation.claimdetails.models.shared

import java.util.Date
import life.league.claims.data.models.claimsdetail.ClaimDetailsAttrTotal

/**
 * The claim fields that a LeagueClaimDetailsConfigurationContract may read to decide what the
 * details screen shows.
 */
interface ClaimDetailsSharedModel {
    val status: String?
    val createdDate: Date?
    val serviceDate: Date?
    val claimType: String?
    val paidDate: Date?
    val providerServiceNetwork: String?
    val totals: ClaimDetailsAttrTotal?
}
