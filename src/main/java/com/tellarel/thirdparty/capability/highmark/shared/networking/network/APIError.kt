/*
 * Error body returned by the API; each missing field defaults to an empty string.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIError(
    val status: String = "",
    val errorType: String = "",
    val errorMessage: String = ""
)
