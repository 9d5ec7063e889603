/*
 * Holds the items list of a two-up card widget, empty when the key is absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTwoUpCardAttributes(
    @Json(name = "items")
    val items: List<MasonryMiniCardModel> = emptyList(),
) : MasonryWidgetRemoteAttributes
