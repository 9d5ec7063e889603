/*
 * One named line of a breakdown, with its charges kept as text.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakDownTypes(
  val title: String,
  val charges: String
)
