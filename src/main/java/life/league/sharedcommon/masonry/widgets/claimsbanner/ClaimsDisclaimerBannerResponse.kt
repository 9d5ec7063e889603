/*
 * Holds the decoded body: the banner list found under the JSON key "data".
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimsDisclaimerBannerResponse(@Json(name = "data") val data: List<BannerData>)
