package com.tellarel.thirdparty.capability.highmark.disclaimers.network

import com.squareup.moshi.JsonClass

//Disclaimers error model
@JsonClass(generateAdapter = true)
data class APIError(val status: String = "",
                    val errorType: String = "",
                    val errorMessage: String = "")
