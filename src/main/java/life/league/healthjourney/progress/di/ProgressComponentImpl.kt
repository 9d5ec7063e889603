/*
 * Builds the progress component from common services. It creates one use-case module per component
 * and takes UI services straight from the common services.
 */
package life.league.healthjourney.progress.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.healthjourney.progress.di.modules.ProgressUseCaseModule
import life.league.healthjourney.progress.di.modules.ProgressUseCaseModuleImpl

internal class ProgressComponentImpl(
    leagueCommonServices: LeagueCommonServices,
) : ProgressComponent {
    /**
     * Created eagerly at construction, so every caller of this component shares the same module
     * instance.
     */
    override val useCaseModule: ProgressUseCaseModule =
        ProgressUseCaseModuleImpl(leagueCommonServices)
    override val uiServices: LeagueUiServices = leagueCommonServices.leagueUiServices
}
