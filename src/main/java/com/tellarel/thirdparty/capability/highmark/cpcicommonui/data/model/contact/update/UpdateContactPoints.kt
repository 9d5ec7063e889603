/*
 * Holds one contact point as three required strings: type, use and value.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateContactPoints(
    val type: String,
    val use: String,
    val value: String,
)
