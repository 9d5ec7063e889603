package com.tellarel.thirdparty.capability.highmark.faq.data.model

import com.squareup.moshi.JsonClass

/**
 * bririBexFaq must be present and non-null; an empty array is accepted.
 */
@JsonClass(generateAdapter = true)
data class FAQResponse(
    val bririBexFaq: List<FAQItemDto>
)
