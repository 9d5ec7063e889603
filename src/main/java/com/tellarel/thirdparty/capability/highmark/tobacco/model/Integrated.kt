/*
 * Holds a plan type and a benefit provider, both required strings.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Integrated(
    val planType: String,
    val benefitProvider: String,
)
