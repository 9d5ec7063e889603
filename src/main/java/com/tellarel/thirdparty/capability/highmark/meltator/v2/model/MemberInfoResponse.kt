/*
 * Member info reply that wraps one required, non-null demographics object.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberInfoResponse(
    val demographics: Demographics
)
