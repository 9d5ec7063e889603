/*
 * Top-level page response wrapping a single optional SpendingAccountContent1, read from the
 * spendingAccountContent key.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundPageResponse(
    @Json(name = "spendingAccountContent")
    val spendingAccountContent: SpendingAccountContent1?
)
