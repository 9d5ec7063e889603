/*
 * Moshi model for the about section: the tiles property reads the JSON key tileList.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class About(
    val title: String,
    val description: String,
    @Json(name = "tileList") val tiles: List<AboutTile>
)
