/*
 * Holds the four home sections, each required and non-null, which a generated Moshi adapter builds
 * from JSON and writes back.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import androidx.compose.runtime.Immutable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class BririBexHome(
    val about: About,
    val cost: Cost,
    val perks: Perks,
    val welcome: Welcome
)
