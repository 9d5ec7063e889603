/*
 * Holds the claims module's process-wide dependency component and plugs the module into the
 * Masonry home screen. initialize builds the component from the shared services and settings,
 * registers a widget provider and renderers, then adds feature flag containers. It must run before
 * claimsSummaryComponent is read, and resetComponent clears the component so initialize can set it
 * again.
 */
package life.league.claims.configuration

import androidx.annotation.VisibleForTesting
import life.league.claims.injection.ClaimsSummaryComponent
import life.league.claims.presentation.masonry.ClaimsMasonryCustomWidget
import life.league.claims.presentation.masonry.MasonryClaimsRenderers
import life.league.claims.presentation.masonry.MasonryClaimsWidget
import life.league.claims.utils.exceptions.ClaimsSummaryModuleNotInitializedException
import life.league.core.commonservices.LeagueCommonServices
import life.league.home.contract.configuration.CustomWidgetFeatureModule
import life.league.home.contract.configuration.MasonryCustomWidgetProvider
import life.league.masonry.ux.engine.MasonryEngine

object ClaimsSummary {

    /*An instance of the main claims ClaimsSummaryComponent.
    This is created and set in the initialize method.*/
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var component: ClaimsSummaryComponent? = null

    /**
     * Each call returns a new provider, so repeated calls never share one instance.
     */
    private fun createCustomWidgetProvider(): MasonryCustomWidgetProvider {
        return ClaimsMasonryCustomWidget(MasonryClaimsWidget())
    }

    /**
     * Reading this before initialize, or after resetComponent, throws
     * ClaimsSummaryModuleNotInitializedException.
     */
    internal val claimsSummaryComponent: ClaimsSummaryComponent
        get() = requireNotNull(component ?: throw ClaimsSummaryModuleNotInitializedException())

    /**
     * Returns a provider of the same kind that initialize already registers under the "claims"
     * key.
     */
    @Deprecated("Manual registration of Masonry widgets is no longer needed and is done by initialize()")
    fun getCustomHomeWidgets(): MasonryCustomWidgetProvider {
        return createCustomWidgetProvider()
    }

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        claimsSettings: ClaimsSettings,
        claimsDrawables: ClaimsDrawables = ClaimsDrawables(),
    ) {
        // Calling initialize again replaces the stored component; the token supplier from the
        // settings is also passed separately.
        component = ClaimsSummaryComponent.create(
            leagueCommonServices = leagueCommonServices,
            claimsSettings = claimsSettings,
            claimsDrawables = claimsDrawables,
            jwtToken = claimsSettings.jwtToken
        )

        //Register the component as a module for use in Masonry Home Screen Custom Widgets
        leagueCommonServices.masonryRegistry.registerCustomWidgetModule(
            CustomWidgetFeatureModule(
                moduleKey = "claims",
                customWidgetProvider = createCustomWidgetProvider(),
            )
        )

        // Adds the claims renderers to the engine's shared renderer maps.
        MasonryClaimsRenderers(
            rendererMap = MasonryEngine.rendererMap(),
            wsRendererMap = MasonryEngine.wsRendererMap(),
        ).register()

        // Add module specific feature flags containers to the list of all other containers
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(ClaimsSummaryFeatureFlags)
    }

    /**
     * Tests use this to clear the component between cases.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun resetComponent() {
        component = null
    }
}
