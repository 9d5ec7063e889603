/*
 * Declares the set of dependencies the MeltaTor library works with, plus a factory that builds
 * that set. The caller passes the application context, analytics, a partner-token function and a
 * brand provider to create. The returned MeltaTorComponent implements this interface, so it must
 * also supply the repository, document handler, view-model factory, file utilities and Moshi
 * instance.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.meltator.data.DocCenterLibraryHandler
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.MeltaTorRepository
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import com.squareup.moshi.Moshi
import meltator.di.MeltaTorComponent

internal interface MeltaTorLibraryComponent {
    val docCenterLibraryHandler: DocCenterLibraryHandler
    val leaguePlatformAnalytics: LeaguePlatformAnalytics
    /**
     * This is a suspending function, so it can only be called from a coroutine; callers take the
     * token or a failure from the returned Result.
     */
    val getPartnerToken: suspend (redirectUrl: String) -> Result<String>
    val meltaTorRepository: MeltaTorRepository
    val viewModelFactory: ViewModelProvider.Factory
    val fileIOUtils: FileIOUtils
    val brandUbkProvider: BrandUbkProvider
    val moshi: Moshi

    companion object {
        /**
         * The four arguments go straight to MeltaTorComponent, which is the returned
         * implementation.
         */
        fun create(
            applicationContext: Context,
            leaguePlatformAnalytics: LeaguePlatformAnalytics,
            getPartnerToken: suspend (String) -> Result<String>,
            brandUbkProvider: BrandUbkProvider
        ): MeltaTorLibraryComponent =
            MeltaTorComponent(applicationContext, leaguePlatformAnalytics, getPartnerToken, brandUbkProvider)
    }
}
