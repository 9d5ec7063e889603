/*
 * Holds an information banner's three required text fields: heading, icon and body.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricInputInfoBannerResponse(
  val heading: String,
  val icon: String,
  val body: String
)
