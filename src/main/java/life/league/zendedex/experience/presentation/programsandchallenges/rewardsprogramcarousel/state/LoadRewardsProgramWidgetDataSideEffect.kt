/*
 * Turns a LoadWidgetData action into a fetch of the carousel data, gated by whether the rewards
 * program is enabled. It listens to the enabled flag, and for each true value it dispatches
 * ShowLoadingState and fetches with the action's masonry parameter. It then dispatches
 * ShowWidgetData or ShowErrorState for the reducer to apply. The state argument is not read.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state

import life.league.zendedex.experience.domain.usecases.FetchRewardsProgramCarouselUsecase
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceError
import life.league.zendedex.rewardsprogram.domain.usecase.IsRewardsProgramEnabledUseCase

/**
 * Runs after each dispatched action but only reacts to LoadWidgetData. ShowLoadingState,
 * ShowWidgetData and ShowErrorState, which it sends itself, pass through without looping.
 */
class LoadRewardsProgramWidgetDataSideEffect(
    private val fetchRewardsProgramCarousel: FetchRewardsProgramCarouselUsecase,
    private val isRewardsProgramEnabled: IsRewardsProgramEnabledUseCase
) : suspend (
        (RewardsProgramWidgetViewAction) -> Unit,
        RewardsProgramWidgetViewState,
        RewardsProgramWidgetViewAction,
    ) -> Unit {

    override suspend fun invoke(
        dispatch: (RewardsProgramWidgetViewAction) -> Unit,
        state: RewardsProgramWidgetViewState,
        action: RewardsProgramWidgetViewAction
    ) {
        if (action !is RewardsProgramWidgetViewAction.LoadWidgetData) return

        // collect suspends for as long as the flow keeps emitting; every true emission repeats the
        // loading and fetch, and a false emission leaves the current state as it is.
        isRewardsProgramEnabled().collect { isEnabled ->
            if (!isEnabled) return@collect

            // Dispatched before the fetch so the loading view shows while the fetch runs.
            dispatch(RewardsProgramWidgetViewAction.ShowLoadingState)
            fetchRewardsProgramCarousel(action.param)
                .fold(
                    {
                        dispatch(RewardsProgramWidgetViewAction.ShowWidgetData(it))
                    },
                    {
                        // A failed fetch is logged and moves the data from Loading to Failed.
                        logJourneyExperienceError(TAG, Throwable(it))
                        dispatch(RewardsProgramWidgetViewAction.ShowErrorState(it))
                    }
                )
        }
    }

    companion object {
        /**
         * Tag passed to the error log when a fetch fails.
         */
        private const val TAG = "LoadRewardsProgramWidgetDataSideEffect"
    }
}
