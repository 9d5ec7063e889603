/*
 * One nullable string, bound to the JSON key family through its @Json name.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Deductible(
    @Json(name = "family") val family: String?
)
