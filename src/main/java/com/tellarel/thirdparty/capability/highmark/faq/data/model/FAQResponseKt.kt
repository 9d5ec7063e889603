/*
 * Turns a parsed FAQItemDto into a collapsed FAQItem for display.
 */
package com.tellarel.thirdparty.capability.highmark.faq.data.model

fun FAQItemDto.toDomainModel(): FAQItem = FAQItem(
    question = question,
    answer = answer,
    isExpanded = false,
)
