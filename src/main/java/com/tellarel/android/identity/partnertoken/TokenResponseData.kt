/*
 * Moshi model of the partner token payload. Only idToken may be null, and the repository stores a
 * null idToken as an empty string.
 */
package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponseData(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "partnerId") val partnerId: String,
    @Json(name = "idToken") val idToken: String?,
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
)
