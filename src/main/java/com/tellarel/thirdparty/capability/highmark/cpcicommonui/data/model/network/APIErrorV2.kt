/*
 * Error body from the server. All three fields default to null, so any of them may be absent.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIErrorV2(
    val status: String? = null,
    val errorType: String? = null,
    val errorMessage: String? = null
)
