/*
 * Moshi model holding an optional spendingAccountContent object, parsed by
 * BenefitPageResponseJsonAdapter.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitPageResponse(
    @Json(name = "spendingAccountContent")
    val spendingAccountContent: SpendingAccountContent?
)
