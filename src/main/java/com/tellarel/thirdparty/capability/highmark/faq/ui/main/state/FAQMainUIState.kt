/*
 * UI states for the FAQ screen: loading, an error with a nullable ThryveErrorState, or success
 * carrying a nullable FAQItem list.
 */
package com.tellarel.thirdparty.capability.highmark.faq.ui.main.state

import com.tellarel.thirdparty.capability.highmark.faq.data.model.FAQItem
import com.tellarel.thirdparty.capability.highmark.faq.data.model.error.ThryveErrorState

sealed interface FAQMainUIState {
    object FAQLoading : FAQMainUIState
    data class FAQError(val faqErrorState: ThryveErrorState?) : FAQMainUIState
    data class FAQDataSuccess(
        val faqItemList: List<FAQItem>?,
    ) : FAQMainUIState
}
