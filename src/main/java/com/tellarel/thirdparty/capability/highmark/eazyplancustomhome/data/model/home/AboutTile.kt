/*
 * Moshi model for one about tile; all four string keys match property names and are required.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutTile(
    val title: String,
    val subtitle: String,
    val image: String,
    val link: String
)
