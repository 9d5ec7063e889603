/*
 * Pairs a spending account type string with an optional SsoLink, both bound to JSON keys of the
 * same name.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentTransactionContent(
    @Json(name = "spendingAccountType")
    val spendingAccountType: String?,
    @Json(name = "ssoLink")
    val ssoLink: SsoLink?
)
