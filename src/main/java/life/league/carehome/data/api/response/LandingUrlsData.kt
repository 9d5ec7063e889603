/*
 * Holds the single url string read from a landing URLs payload.
 */
package life.league.carehome.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingUrlsData(
    val url: String,
)
