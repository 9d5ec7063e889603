/*
 * Holds one service and its copay value as nullable strings, in the same shape as Coinsurance.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Copay(
    @Json(name = "service")
    val service: String?,
    @Json(name = "value")
    val value: String?
)
