/*
 * Holds the plan list read from the JSON key "plans", which defaults to empty when the key is
 * absent.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsDetailsResponse(
        @Json(name = "plans") val userPlans: List<UserPlan> = emptyList()
)
