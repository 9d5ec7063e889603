/*
 * Holds one service and its coinsurance value as nullable strings, so either key may be missing
 * from JSON.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coinsurance(
    @Json(name = "service")
    val service: String?,
    @Json(name = "value")
    val value: String?
)
