/*
 * Holds one contact entry as three required strings: type, use and value.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    val type: String,
    val use: String,
    val value: String
)
