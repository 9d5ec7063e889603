/*
 * Error body fields, each defaulting to an empty string when absent from the JSON.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIError(
    val status: String = "",
    val errorType: String = "",
    val errorMessage: String = ""
)
