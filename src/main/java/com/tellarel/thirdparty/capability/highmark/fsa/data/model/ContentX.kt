/*
 * Holds one tree node: nodeType and value text plus an optional child Content list, all nullable.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentX(
    @Json(name = "nodeType")
    val nodeType: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "content")
    val content: List<Content>?
)
