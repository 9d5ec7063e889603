/*
 * Moshi model for a content node holding a node type, an optional text value and nullable ContentX
 * children.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "content")
    val content: List<ContentX>?,
    @Json(name = "nodeType")
    val nodeType: String?,
    @Json(name = "value")
    val value: String?
)
