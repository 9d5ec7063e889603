/*
 * Models one plan as a Moshi-mapped JSON object. Only marketCategory, hcrProduct and integrated
 * accept null, and integrated defaults to null when absent. planType alone can be reassigned after
 * construction.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Plan(
  val planName: String,
  val groupNumber: String,
  val clientName: String,
  val clientNumber: String,
  val planYear: String,
  var planType: String,
  val productNumber: String,
  val benefitProvider: String,
  val marketCategory: String?,
  val hcrProduct: String?,
  val mediGapIndicator: String,
  val medicareAdvIndicator: String,
  val integrated: List<Integrated>? = null
)
