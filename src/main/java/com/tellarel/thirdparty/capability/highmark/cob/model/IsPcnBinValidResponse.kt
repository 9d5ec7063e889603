/*
 * Moshi model holding a single boolean, validPcnBin, whose adapter is generated.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsPcnBinValidResponse(
    val validPcnBin: Boolean
)
