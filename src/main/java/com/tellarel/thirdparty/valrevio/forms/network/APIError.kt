/*
 * Shape of the error body decoded from failed responses; every field defaults to empty.
 */
package com.tellarel.thirdparty.valrevio.forms.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIError(
    val status: String = "",
    val errorType: String = "",
    val errorMessage: String = "")
