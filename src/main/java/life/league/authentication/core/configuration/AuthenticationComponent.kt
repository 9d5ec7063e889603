/*
 * Declares the authentication dependencies and builds the implementation from the API and
 * analytics tracker of shared services.
 */
package life.league.authentication.core.configuration

import androidx.lifecycle.ViewModelProvider
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.networking.socket.API

interface AuthenticationComponent {
    val api: API
    val analyticsTracker: AnalyticsTracker
    val viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Each call returns a fresh instance, whose factory is built on first access.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
        ): AuthenticationComponent =
            AuthenticationComponentImpl(
                api = leagueCommonServices.api,
                analyticsTracker = leagueCommonServices.analyticsTracker
            )
    }
}
