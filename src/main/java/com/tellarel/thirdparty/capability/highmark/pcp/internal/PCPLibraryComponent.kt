/*
 * Declares what the PCP library exposes: a repository, platform analytics, a suspend partner-token
 * lookup that returns a Result, and a ViewModel factory.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.internal

import di.PCPLibraryComponentImpl
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.pcp.data.repository.PCPRepository

interface PCPLibraryComponent {
    val pcpRepository: PCPRepository
    val leaguePlatformAnalytics: LeaguePlatformAnalytics
    val getPartnerToken: suspend (String) -> Result<String>
    val viewModelFactory: ViewModelProvider.Factory
    companion object {
        /**
         * Hands the caller's context, analytics and token function directly to
         * PCPLibraryComponentImpl.
         */
        fun create(
            applicationContext: Context,
            leaguePlatformAnalytics: LeaguePlatformAnalytics,
            getPartnerToken: suspend (String) -> Result<String>,
        ): PCPLibraryComponent = PCPLibraryComponentImpl(applicationContext, leaguePlatformAnalytics, getPartnerToken)
    }
}
