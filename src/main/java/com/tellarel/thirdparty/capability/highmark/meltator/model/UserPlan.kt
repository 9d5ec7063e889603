/*
 * Describes one plan with nullable text fields and a list of IntegratedModel entries that defaults
 * to empty.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlan(
  val planName: String?,
  val medicareAdvIndicator: String?,
  val groupNumber: String?,
  val planYear: String?,
  val planType: String?,
  val integrated: List<IntegratedModel>? = emptyList()
)
