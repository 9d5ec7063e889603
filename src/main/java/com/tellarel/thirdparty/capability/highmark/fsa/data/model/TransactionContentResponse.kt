/*
 * Holds one optional spendingAccountContent object, which Moshi parses through the matching
 * generated adapter.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionContentResponse(
    @Json(name = "spendingAccountContent")
    val spendingAccountContent: SpendingAccountContent?
)
