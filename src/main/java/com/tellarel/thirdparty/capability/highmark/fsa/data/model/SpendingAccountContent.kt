/*
 * Wraps an optional BenefitsInformationContent read from the JSON key benefitsInformationContent,
 * which may be null.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendingAccountContent(
    @Json(name = "benefitsInformationContent")
    val benefitsInformationContent: BenefitsInformationContent?
)
