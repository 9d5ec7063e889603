/*
 * Claim search result: a required list of claim details plus optional metadata.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsSearchDataModel(
    val data: List<ClaimDetailsDataModel>,
    val meta: ClaimsSearchMetaDataModel? = null,
)
