/*
 * Declares the dependency container for the HIG library: a view-model factory, a glossary-terms
 * handler, a partner-token fetcher and an analytics sink. The companion's create builds the
 * concrete HIGLibraryImpl from an application context plus the two caller-supplied dependencies.
 */
package com.tellarel.thirdparty.capability.highmark.hig.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.hig.data.handler.GetGlossaryTermsHandler
import di.HIGLibraryImpl
import kotlin.Result

interface HIGLibraryComponent {

    val viewModelFactory: ViewModelProvider.Factory

    val getGlossaryTermsHandler: GetGlossaryTermsHandler

    /**
     * Suspending, so callers must invoke it from a coroutine; it maps a tool id to a Result
     * carrying a token string.
     */
    val fetchPartnerToken: suspend (toolId: String) -> Result<String>

    val leaguePlatformAnalytics: LeaguePlatformAnalytics

    companion object {

        /**
         * Passes both caller-supplied dependencies straight into HIGLibraryImpl.
         */
        fun create(
            applicationContext: Context,
            fetchPartnerToken: suspend (toolId: String) -> Result<String>,
            leaguePlatformAnalytics: LeaguePlatformAnalytics,
        ): HIGLibraryComponent = HIGLibraryImpl(
            applicationContext = applicationContext,
            fetchPartnerToken = fetchPartnerToken,
            leaguePlatformAnalytics = leaguePlatformAnalytics,
        )

    }
}
