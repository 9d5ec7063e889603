/*
 * Moshi-serializable record of a plan's identifying fields, with an optional list of integrated
 * entries that defaults to null; planType is the only reassignable property.
 */
package com.tellarel.thirdparty.valrevio.forms.model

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
    val integrated: List<Integrated>? = null
)
