/*
 * Entry point that must be initialized before anything reads component. It builds the component
 * from the shared services, then registers the care-collection feature flags and a deep linker.
 */
package life.league.healthneedspages

import kotlin.properties.Delegates
import life.league.carecollections.presentation.CareCollectionFeatureFlags
import life.league.core.commonservices.LeagueCommonServices

public object HealthNeedsPages {

  /**
   * Reading this before initialize throws IllegalStateException.
   */
  internal var component: HealthNeedsPagesComponent by Delegates.notNull()
    private set

  public fun initialize(
      leagueCommonServices: LeagueCommonServices,
      healthNeedsPagesSettings: HealthNeedsPagesSettings = HealthNeedsPagesSettings(),
      tenantIdToken: () -> String? = { null },
  ) {
    // Calling initialize again replaces the component and registers the flags and deep linker
    // again.
    component = HealthNeedsPagesComponent.create(
        leagueCommonServices,
        healthNeedsPagesSettings,
        tenantIdToken,
    )
    leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(CareCollectionFeatureFlags)
    leagueCommonServices.coreNavigation.addDeeplinker(HealthNeedsPagesDeepLinker())
  }

}
