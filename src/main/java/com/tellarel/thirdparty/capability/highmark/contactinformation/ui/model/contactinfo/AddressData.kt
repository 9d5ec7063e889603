/*
 * Holds one postal address as non-null strings: a type, four street lines, city, state, postal
 * code and country code.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.model.contactinfo

data class AddressData (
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
