/*
 * Carries the required flag saying whether to show the download button.
 */
package life.league.claims.data.models.claimsdetail.meta

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Eob(
    val showDownloadButton: Boolean
)
