/*
 * Holds the single optional fundsEducationContent object, which Moshi reads from and writes to
 * JSON through a generated adapter.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendingAccountContent1(
    @Json(name = "fundsEducationContent")
    val fundsEducationContent: FundsEducationContent?
)
