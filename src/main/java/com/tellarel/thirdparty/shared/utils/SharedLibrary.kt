/*
 * Keeps process-wide configuration for the shared library in one singleton. The values built on
 * Delegates.notNull throw IllegalStateException if read before assignment, so initialize must run
 * before component, appType, baseURL, basePDFURL or commonServices are read. token and groupNumber
 * are not assigned by initialize. initialize stores the common services, builds the component with
 * a partner-token fetcher from platform authentication, derives the URLs from tenant and
 * environment, and then replaces the brand provider, drawables and colors.
 */
package com.tellarel.thirdparty.shared.utils

import android.content.Context
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import com.tellarel.thirdparty.shared.SharedLibraryServices
import com.tellarel.thirdparty.shared.config.SharedLibraryColors
import com.tellarel.thirdparty.shared.config.SharedLibraryDrawables
import com.tellarel.thirdparty.shared.config.SharedLibrarySettings
import com.tellarel.thirdparty.shared.internal.SharedLibraryComponent
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object SharedLibrary {
    /**
     * The delegates are kept as fields so setComponent can write the read-only component property
     * through setValue.
     */
    private val componentDelegate = Delegates.notNull<SharedLibraryComponent>()
    private val tokenDelegate = Delegates.notNull<String>()
    private val appTypeDelegate = Delegates.notNull<String>()
    private val groupNumberDelegate = Delegates.notNull<String>()
    private val baseURLDelegate = Delegates.notNull<String>()
    private val basePDFURLDelegate = Delegates.notNull<String>()
    private val commonServicesDelegate = Delegates.notNull<LeagueCommonServices>()

    /**
     * These defaults apply until initialize replaces them.
     */
    internal var drawables = SharedLibraryDrawables()
    internal var colors = SharedLibraryColors()
    internal var ubk: String? = null
    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()

    internal val component: SharedLibraryComponent by componentDelegate

    internal var token: String by tokenDelegate

    internal var appType: String by appTypeDelegate

    internal var groupNumber: String by groupNumberDelegate

    internal var baseURL: String by baseURLDelegate

    internal var basePDFURL: String by basePDFURLDelegate

    internal var commonServices: LeagueCommonServices by commonServicesDelegate

    /**
     * component is a val, so writing through its delegate is the only way to assign it.
     */
    private fun setComponent(component: SharedLibraryComponent) {
        componentDelegate.setValue(thisRef = this, property = ::component, value = component)
    }

    /**
     * Call to initialize the library.
     *
     * Services that the SharedLibrary consumes:
     * * LeaguePlatform
     *
     * Drawables are configured in [drawables] and theming in [colors].
     *
     * @param applicationContext The `Application`'s context instance.
     * @param leagueCommonServices The LeagueCommonServices instance providing the platform, tenant and environment.
     */
    fun initialize(
        context: Context,
        settings: SharedLibrarySettings = SharedLibrarySettings(),
        drawables: SharedLibraryDrawables = SharedLibraryDrawables(),
        themeColors: SharedLibraryColors = SharedLibraryColors(),
        leagueCommonServices: LeagueCommonServices,
        brandUbkProvider: BrandUbkProvider? = null,
    ): SharedLibraryServices {
        // This must come first, since the lines below read commonServices and an unset read would
        // throw.
        commonServices = leagueCommonServices
        setComponent(
            SharedLibraryComponent.create(
                context,
                getPartnerToken = commonServices.platform.authentication::fetchPartnerToken,
            ),
        )

        // appType and both URLs come from one lookup keyed on the tenant id plus the current
        // environment's friendly name and REST endpoint.
        val data = Utils.getBaseURLs(commonServices.tenantId, commonServices.environmentUtils.currentEnvironment.friendlyName, commonServices.environmentUtils.currentEnvironment.restEndpoint)
        appType = data.appType
        baseURL = data.restURL
        basePDFURL = data.pdfURL

        // A null argument keeps the current provider, which is BrandUbkProviderImpl unless an
        // earlier call set another.
        if (brandUbkProvider != null) {
            this.brandUbkProvider = brandUbkProvider
        }

        this.drawables = drawables
        this.colors = themeColors

        // Each call returns a new SharedLibraryServices instance.
        return SharedLibraryServices()
    }
}
