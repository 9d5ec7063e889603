/*
 * Wraps one required string read from the JSON "data" key.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MelbeVelDataResponse(
    val `data`: String
)
