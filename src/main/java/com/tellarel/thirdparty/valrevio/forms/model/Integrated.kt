/*
 * Holds two required strings, planType and benefitProvider, which IntegratedJsonAdapter reads and
 * writes.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Integrated(
    public val planType: String,
    public val benefitProvider: String,
)
