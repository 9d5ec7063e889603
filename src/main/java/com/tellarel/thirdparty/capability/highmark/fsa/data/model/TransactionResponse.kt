/*
 * Holds an optional list of RecentTransaction entries, the spendingAccountType string and an
 * optional SsoLink, each mapped by Moshi from the JSON key of the same name.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionResponse(
    @Json(name = "recentTransactions")
    val recentTransactions: List<RecentTransaction>?,
    @Json(name = "spendingAccountType")
    val spendingAccountType: String?,
    @Json(name = "ssoLink")
    val ssoLink: SsoLink?
)
