/*
 * Holds library-wide configuration and the dependency component in one singleton, which
 * `initialize` must fill before other code reads it. Most values sit behind `Delegates.notNull`,
 * so reading one before it is assigned throws `IllegalStateException` rather than returning a
 * default. `initialize` stores the common services, builds the component, derives URLs and app
 * type from the current environment, and returns a services handle to the caller.
 */
package com.tellarel.thirdparty.capability.highmark.meltator

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.meltator.config.MeltaTorColors
import com.tellarel.thirdparty.capability.highmark.meltator.config.MeltaTorDrawables
import com.tellarel.thirdparty.capability.highmark.meltator.internal.MeltaTorLibraryComponent
import com.tellarel.thirdparty.capability.highmark.meltator.utils.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

/**
 * Object class for interface between the ThirdParty library and the rest of the Document Center Code.
 */
object MeltaTorLibrary {

    /**
     * The backing delegate is kept separate so `component` can be a read-only val while
     * `setComponent` still writes it; any read before `setComponent` throws.
     */
    private val componentDelegate =
        Delegates.notNull<MeltaTorLibraryComponent>()

    /**
     * Writes through the delegate's `setValue` with a property reference, because `component` has
     * no setter of its own.
     */
    internal fun setComponent(component: MeltaTorLibraryComponent) = this.componentDelegate.setValue(
        this,
        MeltaTorLibrary::component,
        component
    )

    /**
     * These defaults are used until `initialize` replaces them with the consuming app's drawables
     * and colors.
     */
    internal var drawables = MeltaTorDrawables()
    internal var colors = MeltaTorColors()

    internal val component: MeltaTorLibraryComponent by componentDelegate
    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()

    /**
     * `initialize` assigns only `commonServices`, `appType`, `baseURL`, `basePDFURL` and
     * `axwayURL` from these delegates; `token`, `groupNumber` and the four enabled flags stay
     * unset and throw on read until something assigns them.
     */
    private val tokenDelegate = Delegates.notNull<String>()
    private val groupNumberDelegate = Delegates.notNull<String>()
    private val appTypeDelegate = Delegates.notNull<String>()
    private val baseURLDelegate = Delegates.notNull<String>()
    private val basePDFURLDelegate = Delegates.notNull<String>()
    private val commonServicesDelegate = Delegates.notNull<LeagueCommonServices>()
    private val maWelcomeGuidesEnabledDelegate = Delegates.notNull<Boolean>()
    private val cmcrLettersEnabledDelegate = Delegates.notNull<Boolean>()
    private val umLettersEnabledDelegate = Delegates.notNull<Boolean>()
    private val eopLettersEnabledDelegate = Delegates.notNull<Boolean>()
    private val axwayURLDelegate = Delegates.notNull<String>()

    internal var token by tokenDelegate
    internal var groupNumber by groupNumberDelegate
    internal var appType by appTypeDelegate
    internal var baseURL by baseURLDelegate
    internal var basePDFURL by basePDFURLDelegate
    internal var commonServices by commonServicesDelegate
    internal var isMAWelcomeGuidesEnabled by maWelcomeGuidesEnabledDelegate
    internal var isCMCRLettersEnabled by cmcrLettersEnabledDelegate
    internal var isUMLettersEnabled by umLettersEnabledDelegate
    internal var isEOPLettersEnabled by eopLettersEnabledDelegate
    internal var axwayURL by axwayURLDelegate


    /**
     * Initialize the Document Center library.
     *
     * @param applicationContext [Context] for resource and network access
     * @param drawables [MeltaTorDrawables] default [MeltaTorDrawables], initialized with default drawables.
     * @param colors [MeltaTorColors] default [MeltaTorColors], initialized with default colors.
     * @param leagueCommonServices [LeagueCommonServices] common services for the thirdparty library.
     * @param brandUbkProvider [BrandUbkProvider] provider of a valid Ubk for Brand Logo.
     */
    fun initialize(
        context: Context,
        drawables: MeltaTorDrawables = MeltaTorDrawables(),
        themeColors: MeltaTorColors = MeltaTorColors(),
        leagueCommonServices: LeagueCommonServices,
        brandUbkProvider: BrandUbkProvider,
    ): MeltaTorLibraryServices {

        // This assignment must come first, because the component creation and URL derivation below
        // read `commonServices`, which would throw while still unset.
        commonServices = leagueCommonServices
        // `fetchPartnerToken` is passed as a reference bound to the current authentication object,
        // so the component calls back into that object whenever it needs a token.
        setComponent(
            MeltaTorLibraryComponent
                .create(
                    context,
                    leagueCommonServices.platform.analytics,
                    commonServices.platform.authentication::fetchPartnerToken,
                    brandUbkProvider
                )
        )

        // Derives the app type, REST URL and PDF URL from the tenant id and the current
        // environment's friendly name and REST endpoint.
        val data = Utils.getBaseURLs(commonServices.tenantId, commonServices.environmentUtils.currentEnvironment.friendlyName, commonServices.environmentUtils.currentEnvironment.restEndpoint)

        axwayURL = Utils.axwayURL(commonServices.environmentUtils.currentEnvironment.friendlyName)
        this@MeltaTorLibrary.brandUbkProvider = brandUbkProvider
        appType = data.appType
        baseURL = data.restURL
        basePDFURL = data.pdfURL
        this@MeltaTorLibrary.drawables = drawables //set drawables from consuming app
        this@MeltaTorLibrary.colors = themeColors //set colors from consuming app

        // Each call returns a new services object, while the configuration itself stays in this
        // singleton.
        return MeltaTorLibraryServices()
    }
}
