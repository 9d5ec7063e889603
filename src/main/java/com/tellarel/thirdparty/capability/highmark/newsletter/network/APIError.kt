/*
 * Moshi-serializable error payload with three string fields, each defaulting to empty when absent.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIError(
    val status: String = "",
    val errorType: String = "",
    val errorMessage: String = ""
)
