/*
 * Moshi model for the token response, whose payload sits under a "data" key.
 */
package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "data") val data: TokenResponseData,
)
