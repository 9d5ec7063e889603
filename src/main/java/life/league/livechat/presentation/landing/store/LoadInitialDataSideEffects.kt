/*
 * Reacts to landing-screen actions by loading the live chat configs and turning the result into a
 * follow-up action. Only LoadInitialData, when no error is shown, and TryAgainClicked start a
 * fetch; every other action returns at once. Each outcome the configs flow emits becomes
 * NavigateToNextScreen carrying the configs on success, or a logged error followed by ShowError on
 * failure.
 */
package life.league.livechat.presentation.landing.store

import kotlinx.coroutines.flow.collectLatest

import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.domain.usecase.GetConfigsUseCase
import life.league.livechat.logger.LiveChatLogger
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class LoadInitialDataSideEffects(private val getConfigsUseCase: GetConfigsUseCase) :
    suspend ((LiveChatLandingActions) -> Unit, LiveChatLandingState, LiveChatLandingActions) -> Unit {
    override suspend operator fun invoke(
        dispatch: (LiveChatLandingActions) -> Unit,
        state: LiveChatLandingState,
        action: LiveChatLandingActions
    ) {
        // Any action that does not call for a fetch ends here, before the use case is invoked.
        if (!shouldFetchConfigs(action, state)) {
            return
        }

        // This suspends until the configs flow completes, and it dispatches once for each outcome
        // the flow emits.
        getConfigsUseCase().collectLatest { result ->
            handleGetConfigsOutcome(result, dispatch)
        }
    }

    private fun isLoadInitialDataWithoutError(
        action: LiveChatLandingActions,
        state: LiveChatLandingState
    ): Boolean {
        // While the error is shown, LoadInitialData is ignored, so a retry can only start from
        // TryAgainClicked.
        return action is LiveChatLandingActions.LoadInitialData && !state.showError
    }

    private fun shouldFetchConfigs(
        action: LiveChatLandingActions,
        state: LiveChatLandingState
    ): Boolean {
        return isLoadInitialDataWithoutError(action, state) ||
                action is LiveChatLandingActions.TryAgainClicked
    }

    private fun handleGetConfigsOutcome(
        outcome: Outcome<LiveChatConfigs>,
        dispatch: (LiveChatLandingActions) -> Unit
    ) {
        when (outcome) {
            is Success -> {
                dispatch(LiveChatLandingActions.NavigateToNextScreen(outcome.response))
            }
            is Failure -> {
                // The failure is logged before ShowError is dispatched, so the throwable is
                // recorded even though the action carries none of it.
                LiveChatLogger.e(
                    TAG,
                    "Error fetching configs",
                    outcome.throwable
                )
                dispatch(LiveChatLandingActions.ShowError)
            }
        }
    }

    companion object {
        private const val TAG = "LoadInitialDataSideEffects"
    }
}
