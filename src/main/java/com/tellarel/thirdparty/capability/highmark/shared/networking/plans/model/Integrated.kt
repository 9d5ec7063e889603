/*
 * Pairs a plan type with a benefit provider; Moshi generates its JSON adapter.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Integrated(
  val planType: String,
  val benefitProvider: String
)
