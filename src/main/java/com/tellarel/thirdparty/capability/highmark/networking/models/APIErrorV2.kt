/*
 * Moshi model of an API error body; each field missing from the JSON stays null.
 */
package com.tellarel.thirdparty.capability.highmark.networking.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIErrorV2(
    val status: String? = null,
    val errorType: String? = null,
    val errorMessage: String? = null,
)
