/*
 * Defines the dependency container the FSA library exposes: a handler, a view-model factory, the
 * partner-token fetcher and the analytics sink. create builds the concrete FsaLibraryComponentImpl
 * from the application context and the two caller-supplied dependencies.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.fsa.data.handler.FSAHandler
import fsa.component.FsaLibraryComponentImpl

internal interface FSALibraryComponent {

    val fsaHandler: FSAHandler

    val viewModelFactory: ViewModelProvider.Factory

    /**
     * Suspending lookup that takes a String and returns Result<String>, so callers must handle the
     * failure case of the Result.
     */
    val fetchPartnerToken: suspend (String) -> Result<String>

    val leaguePlatformAnalytics: LeaguePlatformAnalytics

    companion object {

        fun create(
            applicationContext: Context,
            fetchPartnerToken: suspend (String) -> Result<String>,
            leaguePlatformAnalytics: LeaguePlatformAnalytics
        ): FSALibraryComponent {
            return FsaLibraryComponentImpl(applicationContext, fetchPartnerToken, leaguePlatformAnalytics)
        }
    }
}
