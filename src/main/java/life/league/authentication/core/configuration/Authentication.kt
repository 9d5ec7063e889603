/*
 * Builds the authentication component from shared services once initialize runs and hands back an
 * adapter carrying its view model factory.
 */
package life.league.authentication.core.configuration

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object Authentication {
    /**
     * Reading this before initialize throws IllegalStateException.
     */
    internal var authenticationComponent by Delegates.notNull<AuthenticationComponent>()

    fun initialize(leagueCommonServices: LeagueCommonServices): AuthenticationAdapter {
        authenticationComponent = AuthenticationComponent.create(leagueCommonServices = leagueCommonServices)

        return AuthenticationAdapter(
            viewModelFactory = authenticationComponent.viewModelFactory
        )
    }
}
