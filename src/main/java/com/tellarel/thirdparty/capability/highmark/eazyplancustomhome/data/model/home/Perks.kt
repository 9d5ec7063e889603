/*
 * Holds the perks page's title, description, footer text and tiles, and the tiles are read from
 * the JSON key tileList.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class Perks(
    val title: String,
    val description: String,
    val footerDescription: String,
    @Json(name = "tileList") val tiles: List<HomePlanTile>
)
