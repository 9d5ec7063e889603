/*
 * Wraps a JSON plans list, which is null when absent or null.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlansResponse(
        val plans: List<Plan>? = null
)
