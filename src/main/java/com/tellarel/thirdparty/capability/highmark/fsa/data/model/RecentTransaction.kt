/*
 * Models one transaction as a nullable amount plus date, description and status strings, each read
 * from the JSON key of the same name.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentTransaction(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "status")
    val status: String?
)
