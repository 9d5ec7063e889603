/*
 * Holds one FAQ question and answer plus a mutable isExpanded flag, which also counts in equals
 * and hashCode.
 */
package com.tellarel.thirdparty.capability.highmark.faq.data.model

data class FAQItem(
    val question: String,
    val answer: String,
    var isExpanded: Boolean,
) {
    override fun toString(): String =
        "FAQItem(question=$question, answer=$answer, isExpanded=$isExpanded)"
}
