/*
 * Declares what the internal component supplies: a login-check use case, a feature-flag use case
 * and one ViewModel factory, with the companion building the implementation from shared common
 * services.
 */
package life.league.core.internal.injection

import androidx.lifecycle.ViewModelProvider
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.internal.usecase.GetAllUserFeatureFlagsUseCase
import life.league.core.internal.usecase.IsLoggedInUseCase

interface CoreInternalComponent {
    fun isLoggedInUseCase(): IsLoggedInUseCase
    val getAllUserFeatureFlagsUseCase: GetAllUserFeatureFlagsUseCase
    val viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Returns a fresh implementation on each call, so each caller holding its own component
         * gets its own factory.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
        ): CoreInternalComponent = CoreInternalComponentImpl(leagueCommonServices)
    }
}
