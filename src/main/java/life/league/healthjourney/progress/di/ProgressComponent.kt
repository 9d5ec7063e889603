/*
 * Declares what the progress feature exposes to its screens (UI services and a use-case module)
 * and a factory that builds the internal implementation from shared common services.
 */
package life.league.healthjourney.progress.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.healthjourney.progress.di.modules.ProgressUseCaseModule

interface ProgressComponent {
    val uiServices: LeagueUiServices
    val useCaseModule: ProgressUseCaseModule

    companion object {
        fun create(leagueCommonServices: LeagueCommonServices): ProgressComponent {
            return ProgressComponentImpl(leagueCommonServices)
        }
    }
}
