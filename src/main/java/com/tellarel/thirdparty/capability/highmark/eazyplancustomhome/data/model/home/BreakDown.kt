/*
 * A titled section that holds a list of BreakDownTypes entries; both are required.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakDown(
  val title: String,
  val types: List<BreakDownTypes>
)
