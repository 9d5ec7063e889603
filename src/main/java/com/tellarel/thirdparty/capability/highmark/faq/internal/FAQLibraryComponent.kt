/*
 * Defines what the FAQ library exposes: a handler, a ViewModel factory, a partner-token fetcher
 * and analytics. The companion create builds the concrete implementation from the application
 * context and the two dependencies the caller supplies.
 */
package com.tellarel.thirdparty.capability.highmark.faq.internal

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.faq.data.handler.FAQHandler

import di.FAQLibraryComponentImpl

interface FAQLibraryComponent {
    val faqHandler: FAQHandler
    val viewModelFactory: ViewModelProvider.Factory
    /**
     * This is a suspend function type, so it can only be called from a coroutine. It reports its
     * outcome as a Result of String.
     */
    val fetchPartnerToken: suspend (String) -> Result<String>
    val leaguePlatformAnalytics: LeaguePlatformAnalytics

    companion object {
        /**
         * Passes all three arguments unchanged, in the same order, to FAQLibraryComponentImpl.
         */
        fun create(
            applicationContext: Context,
            fetchPartnerToken: suspend (String) -> Result<String>,
            leaguePlatformAnalytics: LeaguePlatformAnalytics,
        ): FAQLibraryComponent =
            FAQLibraryComponentImpl(
                applicationContext,
                fetchPartnerToken,
                leaguePlatformAnalytics,
            )
    }
}
