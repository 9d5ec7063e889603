/*
 * Builds the internal component's objects from one LeagueCommonServices instance, which supplies
 * the user repository, environment utilities and feature-flag repository. Use cases are created
 * anew on every access, while the ViewModel factory is made once per component and hands each
 * ViewModel its dependencies when asked.
 */
package life.league.core.internal.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.internal.environment.EnvironmentViewModel
import life.league.core.internal.featureflags.FeatureFlagDetailViewModel
import life.league.core.internal.featureflags.FeatureFlagsViewModel
import life.league.core.internal.genderidentity.SelectGenderIdentityViewModel
import life.league.core.internal.osslicenses.LicensesFragmentViewModel
import life.league.core.internal.permission.PermissionViewModel
import life.league.core.internal.pronoun.SelectPronounViewModel
import life.league.core.internal.usecase.GetAllUserFeatureFlagsUseCase
import life.league.core.internal.usecase.IsLoggedInUseCase

internal class CoreInternalComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : CoreInternalComponent {

    /**
     * Custom getter, so each read builds a new use case over the same user repository rather than
     * caching one.
     */
    override val getAllUserFeatureFlagsUseCase get() = GetAllUserFeatureFlagsUseCase(
        leagueCommonServices.userRepository
    )

    /**
     * Also builds a new instance per call; callers should not count on identity between calls.
     */
    override fun isLoggedInUseCase(): IsLoggedInUseCase {
        return IsLoggedInUseCase(leagueCommonServices.userRepository)
    }

    // Built once when the component is created
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        // Each initializer is keyed by its ViewModel class and runs only when that class is
        // requested; requesting a class not registered here makes the factory throw.
        initializer {
            SelectGenderIdentityViewModel()
        }

        initializer {
            SelectPronounViewModel()
        }

        initializer {
            EnvironmentViewModel(leagueCommonServices.environmentUtils)
        }

        initializer {
            LicensesFragmentViewModel()
        }

        // The list and detail flag ViewModels share the common feature-flag repository, so changes
        // made through one are held in the same repository the other reads.
        initializer {
            FeatureFlagsViewModel(leagueCommonServices.featureFlagsRepository)
        }

        initializer {
            FeatureFlagDetailViewModel(leagueCommonServices.featureFlagsRepository)
        }

        initializer {
            PermissionViewModel()
        }
    }
}
