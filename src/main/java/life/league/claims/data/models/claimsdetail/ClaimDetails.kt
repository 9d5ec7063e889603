package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.claims.presentation.claimdetails.models.shared.ClaimDetailsSharedModel

/**
 * Represents Model For Claim Details
 */
@JsonClass(generateAdapter = true)
data class ClaimDetails(
    val identifier: String?,
    val patientName: String?,
    val groupId: String?,
    override val status: String?,
    override val createdDate: Date?,
    override val serviceDate: Date?,
    val providerName: String?,
    override val claimType: String?,
    override val paidDate: Date?,
    override val providerServiceNetwork: String?,
    override val totals: ClaimDetailsAttrTotal?,
    val services: List<ClaimDetailsAttrService>?
) : ClaimDetailsSharedModel
