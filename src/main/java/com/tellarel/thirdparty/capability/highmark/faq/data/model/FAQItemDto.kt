package com.tellarel.thirdparty.capability.highmark.faq.data.model

import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null, so JSON missing either, or null for either, is rejected.
 */
@JsonClass(generateAdapter = true)
data class FAQItemDto(
    val question: String,
    val answer: String
)
