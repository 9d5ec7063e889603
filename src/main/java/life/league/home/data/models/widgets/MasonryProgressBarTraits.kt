/*
 * Holds the progress bar's traits, and a default MasonryProgressBarMobileTraits is used when
 * "mobile" is absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryProgressBarTraits(
  @Json(name = "mobile") val mobileTraits: MasonryProgressBarMobileTraits = MasonryProgressBarMobileTraits(),
) : MasonryWidgetRemoteTraits
