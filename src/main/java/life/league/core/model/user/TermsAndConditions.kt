/*
 * Moshi-mapped record of a terms acceptance, defaulting to no date and empty strings.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class TermsAndConditions(
    val dateAccepted: Date? = null,
    val ipAddress: String = "",
    val version: String = ""
)
