/*
 * Keeps the disclaimers library's process-wide state in a singleton and fills it through
 * initialize. Six properties use Delegates.notNull, so reading one before it is assigned throws
 * IllegalStateException, while drawables, colors and brandUbkProvider start with defaults.
 * initialize stores the common services, builds the component from them, derives the app type and
 * the base URLs, then saves the theme and returns a new services object.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers

import android.content.Context

import com.tellarel.thirdparty.capability.highmark.disclaimers.config.DisclaimersColors
import com.tellarel.thirdparty.capability.highmark.disclaimers.config.DisclaimersDrawables
import com.tellarel.thirdparty.capability.highmark.disclaimers.config.DisclaimersLibrarySettings
import com.tellarel.thirdparty.capability.highmark.disclaimers.internal.DisclaimersLibraryComponent
import com.tellarel.thirdparty.capability.highmark.disclaimers.utils.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl

import kotlin.properties.Delegates

import life.league.core.commonservices.LeagueCommonServices

object DisclaimersLibrary {

    private val componentDelegate = Delegates.notNull<DisclaimersLibraryComponent>()

    /**
     * Only initialize can set this, because the setter is private; reading it before initialize
     * runs throws IllegalStateException.
     */
    internal var component: DisclaimersLibraryComponent by componentDelegate
        private set

    private val tokenDelegate = Delegates.notNull<String>()

    internal var token: String by tokenDelegate

    private val appTypeDelegate = Delegates.notNull<String>()

    internal var appType: String by appTypeDelegate

    private val baseUrlDelegate = Delegates.notNull<String>()

    internal var baseURL: String by baseUrlDelegate

    private val basePdfUrlDelegate = Delegates.notNull<String>()

    internal var basePDFURL: String by basePdfUrlDelegate

    internal var drawables: DisclaimersDrawables = DisclaimersDrawables()

    internal var colors: DisclaimersColors = DisclaimersColors()

    private val commonServicesDelegate = Delegates.notNull<LeagueCommonServices>()

    internal var commonServices: LeagueCommonServices by commonServicesDelegate

    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()

    fun initialize(
        context: Context,
        settings: DisclaimersLibrarySettings = DisclaimersLibrarySettings(),
        drawables: DisclaimersDrawables = DisclaimersDrawables(),
        themeColors: DisclaimersColors = DisclaimersColors(),
        leagueCommonServices: LeagueCommonServices,
        brandUbkProvider: BrandUbkProvider? = null
    ): DisclaimersLibraryServices {
        // This has to be assigned first because the steps below read commonServices, and reading
        // it while unset would throw.
        this.commonServices = leagueCommonServices
        // The partner-token fetch is passed as a function reference, so the component can call it
        // when it needs a token instead of getting a fixed value now.
        this.component = DisclaimersLibraryComponent.create(
            context,
            commonServices.platform.analytics,
            commonServices.platform.authentication::fetchPartnerToken
        )

        // The URLs come from the tenant and the current environment, so calling initialize again
        // recomputes them.
        val urlData = Utils.getBaseURLs(
            commonServices.tenantId,
            commonServices.environmentUtils.currentEnvironment.friendlyName,
            commonServices.environmentUtils.currentEnvironment.restEndpoint,
        )
        // Keep the current provider unless a replacement is supplied
        if (brandUbkProvider != null) {
            this.brandUbkProvider = brandUbkProvider
        }
        this.appType = urlData.appType
        this.baseURL = urlData.restURL
        this.basePDFURL = urlData.pdfURL

        with(settings) {
        }

        this.drawables = drawables
        this.colors = themeColors

        return DisclaimersLibraryServices()
    }

}
