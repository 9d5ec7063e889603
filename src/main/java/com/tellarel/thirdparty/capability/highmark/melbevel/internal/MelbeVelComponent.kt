package com.tellarel.thirdparty.capability.highmark.melbevel.internal

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.melbevel.data.handler.GetMelbeVelDataHandler
import com.tellarel.thirdparty.shared.BrandUbkProvider
import melbevel.MelbeVelComponentImpl

/**
 * Public DI root for MelbeVel.
 * Internal implementation in [MelbeVelComponentImpl].
 */
interface MelbeVelComponent {
    /**
     * Pass this factory to ViewModelProvider to obtain view models that need this component's
     * dependencies.
     */
    val viewModelFactory: ViewModelProvider.Factory

    val getMelbeVelDataHandler: GetMelbeVelDataHandler

    /** BrandUbk provider supplied at creation. */
    val brandUbkProvider: BrandUbkProvider

    /** Fetches a partner token. */
    val fetchPartnerToken: suspend (partnerId: String) -> Result<String>

    companion object {
        // Each call builds a new MelbeVelComponentImpl, so callers should keep one instance to
        // share its handler, factory and provider.
        fun create(
            applicationContext: Context,
            fetchPartnerToken: suspend (partnerId: String) -> Result<String>,
            analytics: LeaguePlatformAnalytics,
            brandUbkProvider: BrandUbkProvider
        ): MelbeVelComponent =
            MelbeVelComponentImpl(applicationContext, fetchPartnerToken, analytics, brandUbkProvider)
    }
}
