/*
 * Five JSON keys mapped to nullable properties; cancelDate is typed Any, so it can hold any JSON
 * shape.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Member(
    @Json(name = "cancelDate") val cancelDate: Any?,
    @Json(name = "ecId") val ecId: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "pin") val pin: String?
)
