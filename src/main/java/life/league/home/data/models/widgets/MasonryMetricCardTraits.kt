/*
 * Holds a card's traits, whose only key, mobile, falls back to default mobile traits when absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryMetricCardTraits (
    @Json(name = "mobile") val mobile: MasonryMetricCardMobileTraits = MasonryMetricCardMobileTraits()
): MasonryWidgetRemoteTraits
