/*
 * Immutable postal address whose ten string fields are all non-nullable, and Moshi serializes it
 * with a generated adapter.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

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
    val county: String,
)
