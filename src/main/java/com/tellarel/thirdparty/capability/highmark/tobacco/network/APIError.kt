/*
 * Holds an error reply's status, type and message, each defaulting to an empty string when absent.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIError(
    val status: String = "",
    val errorType: String = "",
    val errorMessage: String = ""
)
