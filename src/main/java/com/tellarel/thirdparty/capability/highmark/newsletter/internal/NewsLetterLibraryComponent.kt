/*
 * Defines the dependencies the newsletter library exposes: a handler, a repository, a Moshi
 * instance, a ViewModel factory, analytics and a partner-token callback. All of them are reached
 * through one object built by create.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.newsletter.data.NewsLetterLibraryHandler
import com.tellarel.thirdparty.capability.highmark.newsletter.data.repositories.NewsLetterRepository
import com.squareup.moshi.Moshi
import newsletter.NewsLetterComponentImpl

interface NewsLetterLibraryComponent {
    val newsLetterLibraryHandler: NewsLetterLibraryHandler
    val newsLetterRepository: NewsLetterRepository
    val moshi: Moshi
    val viewModelFactory: ViewModelProvider.Factory
    val leaguePlatformAnalytics: LeaguePlatformAnalytics
    /**
     * Suspending callback that turns an access token into a partner token, with any failure
     * carried in the Result.
     */
    val getPartnerToken: suspend (accessToken: String) -> Result<String>

    companion object {
        // Returns a NewsLetterComponentImpl built from the three given dependencies, so every call
        // builds a new instance.
        fun create(
            applicationContext: Context,
            getPartnerToken: suspend (accessToken: String) -> Result<String>,
            leaguePlatformAnalytics: LeaguePlatformAnalytics
        ):
                NewsLetterLibraryComponent = NewsLetterComponentImpl(
            applicationContext,
            getPartnerToken,
            leaguePlatformAnalytics
        )
    }
}
