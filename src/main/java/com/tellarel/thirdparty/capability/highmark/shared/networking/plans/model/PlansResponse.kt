/*
 * Holds the decoded plans list, which is null when the key is absent.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlansResponse(
    val plans: List<Plan>? = null
)
