/*
 * Holds a single nullable planType string read from JSON.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegratedModel(
    val planType: String?
)
