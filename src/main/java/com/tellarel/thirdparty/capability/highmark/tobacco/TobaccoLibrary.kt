/*
 * Holds library-wide settings and the dependency component in a singleton that initialize fills
 * in. initialize builds the component around the platform's partner-token fetch and keeps an
 * optional brand provider. It also works out the app type and REST base URL from tenant data and
 * stores the given drawables and colors, then returns a TobaccoServices.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco

import android.content.Context
import com.tellarel.sdk.platform.contract.LeaguePlatform
import com.tellarel.thirdparty.capability.highmark.tobacco.config.TobaccoLibraryColors
import com.tellarel.thirdparty.capability.highmark.tobacco.config.TobaccoLibraryDrawables
import com.tellarel.thirdparty.capability.highmark.tobacco.config.TobaccoLibrarySettings
import com.tellarel.thirdparty.capability.highmark.tobacco.internal.TobaccoLibraryComponent
import com.tellarel.thirdparty.capability.highmark.tobacco.utils.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

object TobaccoLibrary {
    /**
     * These are not-null delegates, so reading token, appType or baseURL before it is assigned
     * throws IllegalStateException.
     */
    private val tokenDelegate: ReadWriteProperty<Any?, String> = Delegates.notNull()
    private val appTypeDelegate: ReadWriteProperty<Any?, String> = Delegates.notNull()
    private val baseUrlDelegate: ReadWriteProperty<Any?, String> = Delegates.notNull()
    internal var token: String by tokenDelegate
    internal var appType: String by appTypeDelegate
    internal var baseURL: String by baseUrlDelegate
    internal var drawables: TobaccoLibraryDrawables = TobaccoLibraryDrawables()
    internal var colors: TobaccoLibraryColors = TobaccoLibraryColors()
    /**
     * Reading component before initialize has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var component: TobaccoLibraryComponent
    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()

    /**
     * Use this method is required to provide backend configuration parameters. Must be called prior to instantiating TobaccoServices
     *
     * @param tenantId - Tenant Id.
     * @param friendlyName - Friendly Name.
     * @param brandUbkProvider - provides ubk data per brand
     */
    fun initialize(
        context: Context,
        settings: TobaccoLibrarySettings = TobaccoLibrarySettings(),
        drawables: TobaccoLibraryDrawables = TobaccoLibraryDrawables(),
        colors: TobaccoLibraryColors = TobaccoLibraryColors(),
        platform: LeaguePlatform,
        tenantId: String,
        apiConfig: String,
        restEndpoint: String,
        brandUbkProvider: BrandUbkProvider? = null
    ): TobaccoServices {
        // The fetch function is passed as a reference, so no token is fetched during this call.
        component = TobaccoLibraryComponent.create(
            context,
            platform.authentication::fetchPartnerToken
        )
        // A null argument keeps the current provider, which is BrandUbkProviderImpl at first, or
        // whatever an earlier call set.
        brandUbkProvider?.let {
            this.brandUbkProvider = it
        }
        val baseUrls = Utils.getBaseURLs(tenantId, apiConfig, restEndpoint)
        appType = baseUrls.appType
        baseURL = baseUrls.restURL
        this.drawables = drawables
        this.colors = colors
        // Each call returns a new TobaccoServices, but all of them share this object's state.
        return TobaccoServices()
    }
}
