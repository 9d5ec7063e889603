/*
 * Holds one plan record as Moshi reads it from JSON: eight required strings, two nullable strings
 * and an optional integrated list that defaults to null.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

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
        val integrated: List<Integrated>? = null
)
