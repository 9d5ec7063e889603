package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonClass

/**
 * Envelope whose payload sits under the single required bririBexHome key.
 */
@JsonClass(generateAdapter = true)
data class BririBexHomeResponse(
    val bririBexHome: BririBexHome
)
