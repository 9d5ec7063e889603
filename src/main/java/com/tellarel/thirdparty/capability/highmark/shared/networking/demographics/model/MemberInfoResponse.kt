/*
 * Wraps one required demographics value for Moshi JSON conversion.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberInfoResponse(
  val demographics: Demographics
)
