/*
 * Holds one plan tile's required title, subtitle and image string, which Moshi reads and writes
 * through a generated adapter.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import androidx.compose.runtime.Immutable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class HomePlanTile(
    val title: String,
    val subtitle: String,
    val image: String
)
