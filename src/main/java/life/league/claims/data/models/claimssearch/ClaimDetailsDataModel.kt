/*
 * Holds one claim's details: seven required properties and four that default to null, which the
 * adapter falls back on when their keys are absent.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ClaimDetailsDataModel(
  val identifier: String,
  val patientName: String,
  val status: String,
  val serviceDate: Date,
  val providerName: String,
  val claimType: String,
  val providerServiceNetwork: String,
  val groupId: String? = null,
  val createdDate: Date? = null,
  val paidDate: String? = null,
  val totals: ClaimTotalsDataModel? = null
)
