/*
 * Supplies a view-model factory that builds ArticlesViewModel from the shared services' user
 * repository and analytics tracker.
 */
package life.league.zendedex.articles

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.commonservices.LeagueCommonServices

internal class ArticlesComponentImpl(
    leagueCommonServices: LeagueCommonServices
) : ArticlesComponent {

    override val viewModelFactory: ViewModelProvider.Factory =
        viewModelFactory {
            // The lambda captures the constructor parameter, so both services are read each time a
            // view model is created, not when the component is built.
            initializer {
                ArticlesViewModel(
                    userRepository = leagueCommonServices.userRepository,
                    analyticsTracker = leagueCommonServices.analyticsTracker,
                )
            }
        }
}
