/*
 * Holds a status and a message, both required non-null strings.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAPIResponseModel(
    val status: String,
    val message: String
)
