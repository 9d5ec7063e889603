/*
 * Error payload with three strings, each defaulting to empty when absent.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIError(
        val status: String = "",
        val errorType: String = "",
        val errorMessage: String = ""
)
