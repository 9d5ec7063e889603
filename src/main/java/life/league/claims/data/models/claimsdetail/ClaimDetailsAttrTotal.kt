/*
 * Holds a claim's summed amounts; charged is non-null while the other four may be null.
 */
package life.league.claims.data.models.claimsdetail

import com.squareup.moshi.JsonClass
import life.league.claims.data.models.Amount

@JsonClass(generateAdapter = true)
data class ClaimDetailsAttrTotal(
    val charged: Amount,
    val planPaid: Amount?,
    val memberDiscount: Amount?,
    val otherInsurancePaid: Amount?,
    val owed: Amount?
)
