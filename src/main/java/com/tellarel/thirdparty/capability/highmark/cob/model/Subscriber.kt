/*
 * Moshi-serialisable holder for one required Member, with a generated adapter.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscriber(
    var member: Member
)
