/*
 * Pairs the featured and favourite device lists, both required, under their JSON keys.
 */
package life.league.devicescore.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Devices(
    @Json(name = "featured_lists")
    val featuredList: UserDevices,
    @Json(name = "favourite_lists")
    val favoriteList: UserDevices,
)
