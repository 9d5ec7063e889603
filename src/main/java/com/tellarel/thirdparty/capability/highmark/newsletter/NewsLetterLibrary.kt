/*
 * Holds the newsletter feature's configuration in a singleton that initialize fills in. initialize
 * stores the common services, then builds the component from platform analytics and the partner
 * token fetcher. It derives the app type and the REST and PDF URLs from the tenant and the current
 * environment, and may replace the brand provider and colors. Fields backed by Delegates.notNull
 * throw IllegalStateException if read before they are set, so initialize has to run first, and
 * token is not set by initialize.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.newsletter.config.NewsLetterColors
import com.tellarel.thirdparty.capability.highmark.newsletter.config.NewsLetterDrawables
import com.tellarel.thirdparty.capability.highmark.newsletter.internal.NewsLetterLibraryComponent
import com.tellarel.thirdparty.capability.highmark.newsletter.utils.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object NewsLetterLibrary {

    /**
     * The setter is private, so only code inside this object, such as initialize, can replace the
     * component.
     */
    internal var component: NewsLetterLibraryComponent by Delegates.notNull()
        private set
    internal var token: String by Delegates.notNull()
    internal var appType: String by Delegates.notNull()

    internal var baseURL: String by Delegates.notNull()
    internal var basePDFURL: String by Delegates.notNull()
    internal var commonServices: LeagueCommonServices by Delegates.notNull()

    internal var drawables: NewsLetterDrawables = NewsLetterDrawables()
    internal var colors: NewsLetterColors = NewsLetterColors()

    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()

    fun initialize(
        context: Context,
        themeColors: NewsLetterColors = NewsLetterColors(),
        leagueCommonServices: LeagueCommonServices,
        brandUbkProvider: BrandUbkProvider? = null
    ): NewsLetterLibraryServices {
        // This must come first because the component creation and the URL lookup below both read
        // commonServices.
        commonServices = leagueCommonServices

        component = NewsLetterLibraryComponent.create(
            applicationContext = context,
            leaguePlatformAnalytics = commonServices.platform.analytics,
            getPartnerToken = commonServices.platform.authentication::fetchPartnerToken
        )

        val uRLData = Utils.getBaseURLs(
            commonServices.tenantId,
            commonServices.environmentUtils.currentEnvironment.friendlyName,
            commonServices.environmentUtils.currentEnvironment.restEndpoint,
        )

        // A null argument keeps the current provider, which is BrandUbkProviderImpl unless an
        // earlier call replaced it.
        brandUbkProvider?.let { this.brandUbkProvider = it }
        appType = uRLData.appType
        baseURL = uRLData.restURL
        basePDFURL = uRLData.pdfURL
        this.colors = themeColors
        // Each call returns a new NewsLetterLibraryServices instance.
        return NewsLetterLibraryServices()
    }

}
