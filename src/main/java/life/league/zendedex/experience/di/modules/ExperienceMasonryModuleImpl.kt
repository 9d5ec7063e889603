/*
 * Implements ExperienceMasonryModule by forwarding each registration call to a masonry
 * registration function, passing along the constructor's dependencies where a version needs them.
 */
package life.league.zendedex.experience.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.experience.di.modules.masonry.registerMasonryOne
import life.league.zendedex.experience.di.modules.masonry.registerMasonryOneFive
import life.league.zendedex.experience.di.modules.masonry.registerMasonryTwo

/**
 * This class holds the dependencies for the masonry widgets and registers said widgets.
 */
class ExperienceMasonryModuleImpl(
    val leagueCommonServices: LeagueCommonServices,
    val useCaseModule: ExperienceUseCaseModule
) : ExperienceMasonryModule {
    override fun registerMasonryVersionOneFiveWidgets() {
        // Only the one-five version also receives the use case module.
        registerMasonryOneFive(
            leagueCommonServices,
            useCaseModule,
        )
    }

    override fun registerMasonryVersionOneWidgets() {
        registerMasonryOne(leagueCommonServices)
    }

    override fun registerMasonryVersionTwoNodes() {
        // Called with no arguments, so neither constructor dependency is used.
        registerMasonryTwo()
    }
}
