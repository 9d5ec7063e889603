/*
 * Holds one postal address as ten required, non-null strings.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model

import com.squareup.moshi.JsonClass

/**
 * Moshi uses AddressJsonAdapter for this class, so a missing or null field fails parsing.
 */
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
