/*
 * Holds one postal address as ten required, non-null strings that Moshi maps to and from JSON by
 * property name.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val type: String,
    val line1: String,
    val line2: String,
    val line3: String,
    val line4: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryCode: String,
    val county: String
)
