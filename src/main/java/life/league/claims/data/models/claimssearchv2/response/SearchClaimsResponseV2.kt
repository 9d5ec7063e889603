/*
 * Top-level claim search response: an optional list of result items under data and optional
 * metadata under meta, both null when missing.
 */
package life.league.claims.data.models.claimssearchv2.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.claims.data.models.claimssearch.ClaimsSearchMetaDataModel

@JsonClass(generateAdapter = true)
data class SearchClaimsResponseV2(
    @Json(name = "data")
    val `data`: List<SearchClaimsResponseDataV2>? = null,
    @Json(name = "meta")
    val meta: ClaimsSearchMetaDataModel? = null,
)
