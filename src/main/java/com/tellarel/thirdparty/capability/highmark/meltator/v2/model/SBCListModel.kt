/*
 * List entry that pairs an optional url with an optional documentKey.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SBCListModel(
    val url: String?,
    val documentKey: String?,
)
