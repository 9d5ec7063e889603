/*
 * Runs the asynchronous work behind a fetch: it checks the login status, then collects the
 * feature-flag flow and turns each result into an action passed to dispatch. It receives the
 * current state but never reads it, and it ignores every action other than FetchFeatureFlags.
 */
package life.league.core.internal.featureflags.backend

import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsAction.ErrorLoadingFeatureFlags
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsAction.FeatureFlagsLoaded
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsAction.FetchFeatureFlags
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsAction.NotLoggedIn
import life.league.core.internal.usecase.GetAllUserFeatureFlagsUseCase
import life.league.core.internal.usecase.IsLoggedInUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class BackendUserFeatureFlagsSideEffects(
    private val isLoggedInUseCase: IsLoggedInUseCase,
    private val getAllUserFeatureFlagsUseCase: GetAllUserFeatureFlagsUseCase,
) : suspend ((BackendUserFeatureFlagsAction) -> Unit, BackendUserFeatureFlagsState, BackendUserFeatureFlagsAction) -> Unit {

    override suspend fun invoke(
        dispatch: (BackendUserFeatureFlagsAction) -> Unit,
        state: BackendUserFeatureFlagsState,
        action: BackendUserFeatureFlagsAction
    ) {
        when (action) {
            FetchFeatureFlags -> {
                // Without a login the flag request is skipped, and NotLoggedIn leaves the reducer
                // with an empty map and no error.
                if (!isLoggedInUseCase()) {
                    dispatch(NotLoggedIn)
                    return
                }

                // Each emission is dispatched on its own, so a flow that emits several results
                // updates the state several times; this call suspends until the flow completes.
                getAllUserFeatureFlagsUseCase().collect { result ->
                    when (result) {
                        is Success -> {
                            dispatch(FeatureFlagsLoaded(result.response))
                        }
                        is Failure -> {
                            dispatch(ErrorLoadingFeatureFlags)
                        }
                        //Don't coerce when, because this is a sealed class it has to always come
                        //back with a success or failed result.
                    }
                }
            }
            else -> return
        }
    }

}
