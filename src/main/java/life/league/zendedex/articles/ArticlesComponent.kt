/*
 * Declares the contract that exposes a view-model factory, plus a companion method that returns
 * the internal implementation.
 */
package life.league.zendedex.articles

import androidx.lifecycle.ViewModelProvider
import life.league.core.commonservices.LeagueCommonServices

interface ArticlesComponent {

    val viewModelFactory: ViewModelProvider.Factory

    companion object {

        /**
         * Each call builds a new, separate component.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices
        ): ArticlesComponent {
            return ArticlesComponentImpl(
                leagueCommonServices = leagueCommonServices
            )
        }
    }
}
