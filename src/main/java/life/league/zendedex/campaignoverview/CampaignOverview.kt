/*
 * Holds the module's dependency graph. initialize adds the campaign overview feature flags to the
 * shared repository, then builds the component that internal code reads.
 */
package life.league.zendedex.campaignoverview

import kotlin.properties.Delegates

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.campaignoverview.di.CampaignOverviewComponent
import life.league.zendedex.campaignoverview.domain.featureflags.CampaignOverviewFeatureFlags

object CampaignOverview {
    /**
     * Delegates.notNull makes any read before initialize throw IllegalStateException.
     */
    internal var component: CampaignOverviewComponent by Delegates.notNull()

    fun initialize(leagueCommonServices: LeagueCommonServices) {
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(CampaignOverviewFeatureFlags.INSTANCE)
        component = CampaignOverviewComponent.create(leagueCommonServices)
    }
}
