/*
 * Folds each action into a new state by copying the previous one and setting all four fields, so
 * no value from an earlier transition survives. The NotLoggedIn, FeatureFlagsLoaded and
 * ErrorLoadingFeatureFlags cases are the outcomes that the side-effect handler dispatches after a
 * fetch.
 */
package life.league.core.internal.featureflags.backend

import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsAction.ErrorLoadingFeatureFlags
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsAction.FeatureFlagsLoaded
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsAction.FetchFeatureFlags
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsAction.NotLoggedIn

class BackendUserFeatureFlagsReducer :
    (BackendUserFeatureFlagsState, BackendUserFeatureFlagsAction) -> BackendUserFeatureFlagsState {

    override fun invoke(
        state: BackendUserFeatureFlagsState,
        action: BackendUserFeatureFlagsAction
    ): BackendUserFeatureFlagsState {
        return when (action) {
            // Clearing the map here keeps stale flags from showing while a new load is in
            // progress.
            FetchFeatureFlags -> state.copy(
                featureFlags = emptyMap(),
                isLoading = true,
                isError = false,
                isLoggedIn = false,
            )

            NotLoggedIn -> state.copy(
                featureFlags = emptyMap(),
                isLoading = false,
                isError = false,
                isLoggedIn = false,
            )

            is FeatureFlagsLoaded -> state.copy(
                featureFlags = action.featureFlags,
                isLoading = false,
                isError = false,
                isLoggedIn = true,
            )

            // An error still counts as logged in, since the side effect only requests flags after
            // the login check passes.
            ErrorLoadingFeatureFlags -> state.copy(
                featureFlags = emptyMap(),
                isLoading = false,
                isError = true,
                isLoggedIn = true,
            )
        }
    }

}
