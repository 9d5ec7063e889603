/*
 * Registers one custom-widget module under the "health_journey" key with the masonry registry,
 * backed by a MasonryExperienceWidget that uses the shared analytics tracker.
 */
package life.league.zendedex.experience.di.modules.masonry

import life.league.core.commonservices.LeagueCommonServices
import life.league.home.contract.configuration.CustomWidgetFeatureModule

fun registerMasonryOne(
    leagueCommonServices: LeagueCommonServices
) {
    leagueCommonServices.masonryRegistry.registerCustomWidgetModule(
        CustomWidgetFeatureModule(
            "health_journey",
            MasonryCustomWidgets(
                MasonryExperienceWidget(leagueCommonServices.analyticsTracker)
            )
        )
    )
}
