package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info

import com.squareup.moshi.JsonClass

/**
 * Represents the address data.
 */
@JsonClass(generateAdapter = true)
data class AddressData(
    val type: String,
    val line1: String,
    val line2: String,
    val line3: String,
    val line4: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryCode: String
)
