/*
 * Wraps one required demographics value, parsed through its generated Moshi adapter.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberInfoResponse(
    val demographics: Demographics
)
