package com.tellarel.thirdparty.capability.highmark.shared.networking.network

import com.squareup.moshi.JsonClass

/**
 * Unlike APIError, absent or null fields stay null here.
 */
@JsonClass(generateAdapter = true)
data class APIErrorV2(
  val status: String? = null,
  val errorType: String? = null,
  val errorMessage: String? = null
)
