package com.tellarel.thirdparty.capability.highmark.cob

import android.content.Context
import com.tellarel.sdk.platform.contract.LeaguePlatform
import com.tellarel.thirdparty.capability.highmark.cob.config.COBLibraryColors
import com.tellarel.thirdparty.capability.highmark.cob.config.COBLibraryDrawables
import com.tellarel.thirdparty.capability.highmark.cob.config.COBLibrarySettings
import com.tellarel.thirdparty.capability.highmark.cob.internal.COBLibraryComponent
import com.tellarel.thirdparty.capability.highmark.cob.utils.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import kotlin.properties.Delegates

/**
 * SDK entry point. [initialize] sets up the library and returns its [COBServices].
 */
object COBLibrary {

    // ─── Internal State ───────────────────────────────────────────────────────────

    internal var component: COBLibraryComponent by Delegates.notNull()
        /**
         * Only initialize assigns this; reading it before the first call throws
         * IllegalStateException.
         */
        private set
    internal var drawables: COBLibraryDrawables = COBLibraryDrawables()
    internal var colors: COBLibraryColors = COBLibraryColors()
    /**
     * Delegates.notNull: any read before assignment throws IllegalStateException.
     */
    internal var token: String by Delegates.notNull()
    internal var isFromValrevio: Boolean by Delegates.notNull()
    internal var groupNumber: String by Delegates.notNull()
    internal var baseURL: String by Delegates.notNull()
    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()

    // ─── Init ─────────────────────────────────────────────────────────────────────

    /**
     * Initializes the SDK and returns its services.
     *
     * @param context Application context.
     * @param settings Library settings.
     * @param drawables Drawables used by the screens.
     * @param colors Colors used by the screens.
     * @param platform Provides analytics and partner token authentication.
     * @param tenantId Id of the tenant, used to pick the base URLs.
     * @param apiConfig Name of the tenant, used to pick the base URLs.
     * @param restEndpoint The environment's REST endpoint, the REST base.
     * @param brandUbkProvider Optional provider; replaces the current one when not null.
     * @param fromValrevio Navigation source flag — true when launched from Valrevio.
     */
    fun initialize(
        context: Context,
        settings: COBLibrarySettings = COBLibrarySettings(),
        drawables: COBLibraryDrawables = COBLibraryDrawables(),
        colors: COBLibraryColors = COBLibraryColors(),
        platform: LeaguePlatform,
        tenantId: String,
        apiConfig: String,
        restEndpoint: String,
        brandUbkProvider: BrandUbkProvider? = null,
        fromValrevio: Boolean = true
    ): COBServices {
        // Bound reference: token fetches go to this authentication instance even if the platform's
        // changes later.
        component = COBLibraryComponent.create(context, platform.analytics, platform.authentication::fetchPartnerToken)
        val urls = Utils.getBaseURLs(tenantId, apiConfig, restEndpoint)
        this.isFromValrevio = fromValrevio
        // Only the REST URL from the tenant lookup is kept.
        this.baseURL = urls.restURL
        // A null argument keeps the current provider, whether the default or one from an earlier
        // call.
        brandUbkProvider?.let { this.brandUbkProvider = it }
        // Unlike the brand provider, omitting drawables or colors on a repeat call resets them to
        // defaults.
        this.drawables = drawables
        this.colors = colors

        // Each call returns a new instance.
        return COBServices()
    }
}
