/*
 * Holds one process-wide configuration built from LeagueCommonServices and hands out
 * activity-scoped view models created by its component's factory. initialize must run before any
 * getter is used, because reading configuration before then throws NotInitializedException.
 * Calling initialize again replaces the stored configuration with a newly created component.
 */
package life.league.core.internal.configuration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.internal.genderidentity.SelectGenderIdentityViewModel
import life.league.core.internal.injection.CoreInternalComponent
import life.league.core.internal.permission.PermissionViewModel
import life.league.core.internal.pronoun.SelectPronounViewModel

internal object CoreInternal {
    private var nullableConfiguration: CoreInternalConfiguration? = null

    /**
     * Exposes the stored configuration as non-null and throws until initialize has stored one.
     */
    internal val configuration: CoreInternalConfiguration
        get() = nullableConfiguration
            ?: throw CoreInternalConfiguration.NotInitializedException()

    fun getSharedSelectPronounViewModel(
        fragment: Fragment,
    ): SelectPronounViewModel {
        // Scoping to the host activity means that fragments in the same activity get one shared
        // instance. requireActivity throws if the fragment is not attached.
        return ViewModelProvider(
            fragment.requireActivity(),
            getCoreInternalComponent().viewModelFactory
        ).get(SelectPronounViewModel::class)
    }

    fun getSharedGenderIdentityViewModel(
        fragment: Fragment,
    ): SelectGenderIdentityViewModel {
        return ViewModelProvider(
            fragment.requireActivity(),
            getCoreInternalComponent().viewModelFactory
        ).get(SelectGenderIdentityViewModel::class)
    }

    fun getSharedPermissionViewModel(
        fragment: Fragment,
    ): PermissionViewModel {
        return ViewModelProvider(
            fragment.requireActivity(),
            getCoreInternalComponent().viewModelFactory
        ).get(PermissionViewModel::class)
    }

    fun initialize(
        leagueCommonServices: LeagueCommonServices
    ) {
        // Overwrites any earlier configuration, since nothing guards against repeated calls.
        nullableConfiguration = CoreInternalConfiguration(
            coreInternalComponent = CoreInternalComponent.create(
                leagueCommonServices
            )
        )
    }
}
