/*
 * Describes one education page: its title, account type, list of PageContent sections and an
 * SsoLink, each left null when absent from the JSON.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundsEducationContent(
    @Json(name = "pageContent")
    val pageContent: List<PageContent>?,
    @Json(name = "pageTitle")
    val pageTitle: String?,
    @Json(name = "spendingAccountType")
    val spendingAccountType: String?,
    @Json(name = "ssoLink")
    val ssoLink: SsoLink?
)
