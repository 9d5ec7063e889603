package com.tellarel.thirdparty.valrevio.forms

import android.content.Context
import com.tellarel.thirdparty.valrevio.forms.config.FormsLibraryColors
import com.tellarel.thirdparty.valrevio.forms.config.FormsLibraryDrawables
import com.tellarel.thirdparty.valrevio.forms.config.FormsLibrarySettings
import com.tellarel.thirdparty.valrevio.forms.internal.FormsLibraryComponent
import com.tellarel.thirdparty.valrevio.forms.utils.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import kotlin.properties.Delegates.notNull
import life.league.core.commonservices.LeagueCommonServices

/**
 * Process-wide state; every notNull property throws IllegalStateException if read before
 * initialize assigns it, so initialize must run first.
 */
object FormsLibrary {
    // stores an instance of the FormsLibraryComponent created in initialize method and used for DI
    internal var component by notNull<FormsLibraryComponent>()

    // Client passed token
    internal var token by notNull<String>()

    // App type resolved together with the base URLs
    internal var appType by notNull<String>()

    // Flag passed to initialize as fromValrevio
    internal var isFromValrevio by notNull<Boolean>()

    internal var ubk: String? = null


    /**
     * Not assigned by initialize; reading it before another assignment throws.
     */
    internal var groupNumber by notNull<String>()

    // Base url resolved from the tenant and environment
    internal var baseURL by notNull<String>()

    // Base pdf url resolved from the tenant and environment
    internal var basePDFURL by notNull<String>()

    internal var drawables = FormsLibraryDrawables()

    internal var colors = FormsLibraryColors()

    internal var commonServices by notNull<LeagueCommonServices>()

    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()

    fun initialize(
        context: Context,
        settings: FormsLibrarySettings = FormsLibrarySettings(),
        drawables: FormsLibraryDrawables = FormsLibraryDrawables(),
        colors: FormsLibraryColors = FormsLibraryColors(),
        leagueCommonServices: LeagueCommonServices,
        brandUbkProvider: BrandUbkProvider? = null,
        fromValrevio: Boolean = true,
    ): FormsLibraryServices {

        // Initialize all required services and properties
        FormsLibrary.commonServices = leagueCommonServices
        // commonServices is assigned first because the component and base URL steps below read it
        // rather than the parameter.
        isFromValrevio = fromValrevio

        // Create the DI component with the partner token fetcher
        component = FormsLibraryComponent.create(
            applicationContext = context,
            leaguePlatformAnalytics = leagueCommonServices.platform.analytics,
            getPartnerToken = commonServices.platform.authentication::fetchPartnerToken
        )

        // appType, baseURL and basePDFURL all come from this one tenant and environment lookup.
        val baseUrls = Utils.getBaseURLs(
            tenantId = commonServices.tenantId,
            friendlyName = commonServices.environmentUtils.currentEnvironment.friendlyName,
            restEndpoint = commonServices.environmentUtils.currentEnvironment.restEndpoint,
        )
        appType = baseUrls.appType
        baseURL = baseUrls.restURL
        basePDFURL = baseUrls.pdfURL

        // A null argument keeps the current provider, the default or one set by an earlier call.
        brandUbkProvider?.let { FormsLibrary.brandUbkProvider = it }


        settings.apply {
        }

        // Set brand resources

        FormsLibrary.drawables = drawables
        FormsLibrary.colors = colors
        // Calling initialize again overwrites every property set here.
        return FormsLibraryServices()
    }

}
