/*
 * Wraps the optional Plan found under the response's top-level "plan" key.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetailsResponse(
    @Json(name = "plan")
    val plan: Plan?
)
