/*
 * Holds one nullable string, read from and written to the JSON key family.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutOfPocket(
    @Json(name = "family") val family: String?
)
