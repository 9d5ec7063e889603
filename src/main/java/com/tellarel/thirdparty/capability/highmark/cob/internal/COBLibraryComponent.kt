/*
 * Builds and exposes the library's dependency graph: create passes the host's application context,
 * analytics and token function into a CobComponent, and callers then read the shared repository,
 * view model factory and analytics from it.
 */
package com.tellarel.thirdparty.capability.highmark.cob.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.cob.inject.CobComponent
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.cob.data.repository.MainRepository

interface COBLibraryComponent {
    val mainRepository: MainRepository
    val viewModelFactory: ViewModelProvider.Factory
    val leaguePlatformAnalytics: LeaguePlatformAnalytics

    /**
     * Takes a String and suspends until a Result<String> is ready, so callers must check the
     * Result for failure before using the token.
     */
    val getPartnerToken: suspend (String) -> Result<String>

    companion object {
        fun create(
            applicationContext: Context,
            leaguePlatformAnalytics: LeaguePlatformAnalytics,
            getPartnerToken: suspend (String) -> Result<String>
        ): COBLibraryComponent =
            CobComponent(
                applicationContext,
                leaguePlatformAnalytics,
                getPartnerToken
            )
    }
}
