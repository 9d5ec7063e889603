/*
 * Holds the welcome page's required title and description, which are read and written through a
 * generated Moshi adapter.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import androidx.compose.runtime.Immutable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class Welcome(
    val title: String,
    val description: String
)
