/*
 * Error body whose three string fields are each null when the JSON leaves them out.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIErrorV2(
    val status: String? = null,
    val errorType: String? = null,
    val errorMessage: String? = null,
)
