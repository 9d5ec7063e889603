/*
 * Holds one node of page content: a node type, a style and a list of nested Content items, any of
 * which may be null.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PageContent(
  @Json(name = "content")
  public val content: List<Content>?,
  @Json(name = "nodeType")
  public val nodeType: String?,
  @Json(name = "style")
  public val style: String?,
)
