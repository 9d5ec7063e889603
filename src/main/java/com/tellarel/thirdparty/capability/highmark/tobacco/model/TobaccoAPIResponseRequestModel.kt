/*
 * Holds one required TobaccoInfoObject, serialized by Moshi under the "payload" key.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TobaccoAPIResponseRequestModel(
    val payload: TobaccoInfoObject
)
