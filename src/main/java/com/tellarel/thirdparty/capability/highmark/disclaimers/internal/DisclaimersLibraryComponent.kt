/*
 * Declares the dependency graph for the disclaimers library: JSON serialization, token lookup,
 * view-model creation, analytics, and the handler and repository that load disclaimers. Callers
 * obtain an instance through create, which builds a DisclaimersComponent from the application
 * context, analytics sink and token provider.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.disclaimers.di.DisclaimersComponent
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.disclaimers.data.DisclaimersLibraryHandler
import com.tellarel.thirdparty.capability.highmark.disclaimers.data.repositories.DisclaimersRepository
import com.squareup.moshi.Moshi

interface DisclaimersLibraryComponent {
    val moshi: Moshi
    /**
     * Takes a string and returns the partner token inside Result, so lookup failures can be
     * returned as values.
     */
    val getPartnerToken: suspend (String) -> Result<String>
    val viewModelFactory: ViewModelProvider.Factory
    val leaguePlatformAnalytics : LeaguePlatformAnalytics

    val disclaimersLibraryHandler: DisclaimersLibraryHandler
    val disclaimersRepository: DisclaimersRepository

    companion object {
        fun create(
            applicationContext: Context,
            leaguePlatformAnalytics: LeaguePlatformAnalytics,
            getPartnerToken: suspend (String) -> Result<String>
        ): DisclaimersLibraryComponent {

            return DisclaimersComponent(
                applicationContext,
                leaguePlatformAnalytics,
                getPartnerToken
            )
        }
    }
}
