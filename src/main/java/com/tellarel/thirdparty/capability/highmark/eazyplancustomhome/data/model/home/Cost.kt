/*
 * A cost card with text fields and a nested breakdown; the JSON name breakdown maps to breakDown.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cost(
  val title: String,
  val description: String,
  val footerDescription: String,
  val footerSubtext: String,
  @Json(name = "breakdown") val breakDown: BreakDown
)
