/*
 * Describes one billed service on a claim: its code, name and dates, the charged, owed, plan-paid,
 * discount and other-insurance amounts, and any rejection details.
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.claims.data.models.Amount

@JsonClass(generateAdapter = true)
data class ClaimDetailsAttrService(
    val code: String?,
    val name: String?,
    val serviceDate: Date?,
    val charged: Amount?,
    val owed: AmountOwed?,
    val planPaid: Amount?,
    val memberDiscount: Amount?,
    val otherInsurancePaid: Amount?,
    val rejectionDetails: RejectionDetails?,
    val paidDate: Date?
)
