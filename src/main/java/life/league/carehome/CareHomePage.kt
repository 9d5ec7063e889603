/*
 * Sets up the care home feature: both initialize overloads go through initializeInternally. That
 * method builds the CareHomePageComponent, registers CareHomeFeatureFlags with the feature flag
 * repository and adds a CareHomePageDeepLinker to core navigation. The component is held in a
 * notNull delegate, so reading it before any initialize call throws IllegalStateException. The
 * current overload returns a CareHomePageAdapter. The deprecated one packs its separate parameters
 * into CareHomePageSettings and returns CareServices instead.
 */
package life.league.carehome

import android.content.Context
import kotlin.properties.Delegates
import life.league.carehome.configuration.CareHomePageComponent
import life.league.carehome.featureflags.CareHomeFeatureFlags
import life.league.carehome.navigation.CareHomePageDeepLinker
import life.league.core.commonservices.LeagueCommonServices
import life.league.homepage.contract.CareHomeTab
import life.league.servicebooking.contract.navigation.ServiceBookingAdapter
import life.league.servicebooking.contract.navigation.ServiceBookingCommonServices

object CareHomePage {
    /**
     * Internal, so other code in the module can reach it, while the private setter leaves
     * initializeInternally as the only writer.
     */
    internal var component: CareHomePageComponent by Delegates.notNull()
        private set

    /**
     * The application context is taken from leagueCommonServices instead of being passed
     * separately.
     */
    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        careHomePageSettings: CareHomePageSettings = CareHomePageSettings(),
        adapter: ServiceBookingAdapter? = null,
    ): CareHomePageAdapter = initializeInternally(
        applicationContext = leagueCommonServices.applicationContext,
        leagueCommonServices = leagueCommonServices,
        adapter = adapter,
        careHomePageSettings = careHomePageSettings,
    )

    @Deprecated(
        """Method deprecated,instead use 
CareHomePage.initialize(leagueCommonServices: LeagueCommonServices,
        careHomePageSettings: CareHomePageSettings,
        serviceBookingAdapter: ServiceBookingAdapter? = null)
Make sure to update CareHomePageSettings based on this method param values. """,
    )
    fun initialize(
        applicationContext: Context,
        leagueCommonServices: LeagueCommonServices,
        services: ServiceBookingCommonServices? = null,
        tenantIdToken: () -> String? = { null },
        shouldFlushCareServicesCache: Boolean = false,
        additionalTabs: List<CareHomeTab> = emptyList(),
        masonryKeyConfig: String = "",
        masonryAppVersion: String = "",
    ): CareServices {
        // A null services gives a null adapter; otherwise it is wrapped in
        // CareHomeServiceBookingAdapter. The fourth positional setting is passed as null, and
        // masonryAppVersion goes by name to provideMasonryAppVersion.
        val adapter = initializeInternally(
            applicationContext = applicationContext,
            leagueCommonServices = leagueCommonServices,
            adapter = services?.let { CareHomeServiceBookingAdapter(it) },
            careHomePageSettings = CareHomePageSettings(
                tenantIdToken,
                shouldFlushCareServicesCache,
                additionalTabs,
                null,
                masonryKeyConfig,
                provideMasonryAppVersion = masonryAppVersion,
            ),
        )

        return CareServices(adapter.careHomeRepository)
    }

    private fun initializeInternally(
        applicationContext: Context,
        leagueCommonServices: LeagueCommonServices,
        adapter: ServiceBookingAdapter?,
        careHomePageSettings: CareHomePageSettings,
    ): CareHomePageAdapter {
        // Every call builds a new component and repeats the registrations below, so the settings
        // from the last call are the ones held in component.
        component = CareHomePageComponent.create(
            context = applicationContext,
            leagueCommonServices = leagueCommonServices,
            careHomePageSettings = careHomePageSettings,
            adapter = adapter,
        )
        leagueCommonServices.featureFlagsRepository.apply {
            addFeatureFlagContainers(
                CareHomeFeatureFlags,
            )
        }
        leagueCommonServices.coreNavigation.apply {
            addDeeplinker(CareHomePageDeepLinker())
        }

        // The repository is read back from the component just assigned, so the returned adapter
        // and later readers of component share the same instance.
        return CareHomePageAdapter(component.careHomeRepository)
    }
}
