/*
 * Moshi JSON model for a single claim: createdDate, owed and links may be null, and every other
 * field is required.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.claims.data.models.Amount

@JsonClass(generateAdapter = true)
data class Claim(
    val createdDate: Date?,
    val identifier: String,
    val owed: Amount?,
    val patientName: String,
    val providerName: String,
    val relationship: String,
    val serviceDate: Date,
    val status: String,
    val total: Amount,
    val type: String,
    val links: Links?
)
