/*
 * Declares a scoped component that exposes a ViewModel factory, two coroutine dispatchers and a
 * partner-token fetcher; create builds it by passing the caller's context, token fetcher and
 * analytics to BririBexHomeComponentImpl.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import briribex.home.BririBexHomeComponentImpl
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Scoped manual DI. Constructs and exposes graph nodes; does no work itself.
 */
interface BririBexHomeComponent {
    val viewModelFactory: ViewModelProvider.Factory
    val defaultDispatcher: CoroutineDispatcher
    val mainDispatcher: CoroutineDispatcher
    /**
     * Suspending call from one String to a Result<String>, so callers must check for success
     * before using the value.
     */
    val fetchPartnerToken: suspend (String) -> Result<String>

    companion object {
        // The fetchPartnerToken given here is passed on to the implementation as is.
        fun create(
            applicationContext: Context,
            fetchPartnerToken: suspend (String) -> Result<String>,
            analytics: LeaguePlatformAnalytics,
        ): BririBexHomeComponent =
            BririBexHomeComponentImpl(
                applicationContext = applicationContext,
                fetchPartnerToken = fetchPartnerToken,
                analytics = analytics,
            )
    }
}
