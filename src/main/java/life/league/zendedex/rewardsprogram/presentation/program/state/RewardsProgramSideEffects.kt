/*
 * Carries out the side effects of rewards program actions by routing each action, together with
 * the current state and a dispatch callback, to a handler. Fetching loads the user's time zone and
 * the program, maps them into UI details and dispatches either SetTabsAndDetails or ShowError. The
 * selected tab index is kept in the SavedStateHandle: selecting a tab writes it, and a later fetch
 * reads it back before any deeplink or progress-based choice. The group, tab and page-loaded
 * analytics handlers do nothing until state.details carries analytics.
 */
package life.league.zendedex.rewardsprogram.presentation.program.state

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.zendedex.navigation.navigateToHealthActivity
import life.league.zendedex.rewardsprogram.analytics.trackOnClickActivity
import life.league.zendedex.rewardsprogram.analytics.trackOnClickGroupCard
import life.league.zendedex.rewardsprogram.analytics.trackOnClickLinkOnRichText
import life.league.zendedex.rewardsprogram.analytics.trackOnClickNavigationTab
import life.league.zendedex.rewardsprogram.analytics.trackOnClickViewAllActivities
import life.league.zendedex.rewardsprogram.analytics.trackPageLoaded
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.domain.usecase.GetRewardsProgramUseCase
import life.league.zendedex.rewardsprogram.domain.usecase.GetUserTimeZoneUseCase
import life.league.zendedex.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.zendedex.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramDetailsUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.FetchProgramDetails
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.NavigateToProgressTab
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.OnActivityClicked
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.OnGroupClicked
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.OnRichTextOnclick
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.SelectTab
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.SetTabsAndDetails
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.ShowError
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions.TabLoaded
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Implements the suspend (dispatch, state, action) function type, so an instance can be passed
 * directly as the handler; the order of tabs defines every tab index used below.
 */
class RewardsProgramSideEffects(
    private val programId: String,
    private val pageDeeplink: String?,
    private val tabs: List<RewardsProgramTab>,
    private val getRewardsProgram: GetRewardsProgramUseCase,
    private val getUserTimezone: GetUserTimeZoneUseCase,
    private val detailsUIModelMapper: RewardsProgramDetailsUIModelMapper,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker
) : suspend ((RewardsProgramActions) -> Unit, RewardsProgramState, RewardsProgramActions) -> Unit {

    override suspend operator fun invoke(
        dispatch: (RewardsProgramActions) -> Unit,
        state: RewardsProgramState,
        action: RewardsProgramActions
    ) {
        // Actions not matched here, including SetTabsAndDetails and ShowError, which this class
        // dispatches itself, fall into else and cause no further side effect.
        when (action) {
            is FetchProgramDetails -> fetchProgramDetails(dispatch)

            is NavigateToProgressTab -> navigateToProgressTab(dispatch)

            is OnActivityClicked -> onActivityClicked(action)

            is SelectTab -> onSelectTab(state, action)

            is TabLoaded -> onTabLoaded(state, action)

            is OnGroupClicked -> onGroupClicked(state)

            is OnRichTextOnclick -> analyticsTracker.trackOnClickLinkOnRichText()

            else -> Unit
        }
    }

    private suspend fun fetchProgramDetails(dispatch: (RewardsProgramActions) -> Unit) {
        // Takes only the first value of the time zone flow, suspending until one is emitted.
        val userTimezone = getUserTimezone().first()

        when (val result = getRewardsProgram(programId)) {
            is Success -> {
                // Only RewardsProgramMissingDataException from the mapper is handled here; any
                // other exception propagates out of invoke.
                try {
                    val details = detailsUIModelMapper.map(result.response, userTimezone)
                    // A tab index saved in the SavedStateHandle wins over the deeplink; for
                    // example, a saved 2 selects tab 2 even if pageDeeplink names another tab.
                    dispatch(
                        SetTabsAndDetails(
                            savedStateHandle.get<Int>(SELECTED_TAB_KEY)
                                ?: getInitialTab(pageDeeplink, result.response),
                            tabs,
                            details
                        )
                    )
                } catch (ex: RewardsProgramMissingDataException) {
                    handleMissingDataException(ex, dispatch)
                }
            }

            is Failure -> {
                // The error response goes to the state first, and the throwable is logged with the
                // program id for context.
                dispatch(ShowError(result.errorResponse))
                Log.e(
                    tag = "Rewards.Program",
                    msg = "Fetching Rewards Program failed",
                    throwable = result.throwable,
                    extras = mapOf("campaignId" to programId)
                )
            }
        }
    }

    private fun handleMissingDataException(
        ex: RewardsProgramMissingDataException,
        dispatch: (RewardsProgramActions) -> Unit
    ) {
        // ex.message.toString() gives the text "null" when the exception has no message, so both
        // the log and ShowError always receive a string.
        Log.e(
            tag = "Rewards.Program",
            msg = ex.message.toString(),
            throwable = ex.cause,
            extras = mapOf("campaignId" to programId)
        )
        dispatch(ShowError(ex.message.toString()))
    }

    private fun navigateToProgressTab(dispatch: (RewardsProgramActions) -> Unit) {
        // Looks up the progress tab by its deeplink rather than a fixed position, so the tab order
        // in tabs can change.
        dispatch(SelectTab(tabs.indexOfFirst { it.deeplink == "progress" }))
        analyticsTracker.trackOnClickViewAllActivities()
    }

    private fun onActivityClicked(action: OnActivityClicked) {
        // Navigation happens before the analytics call, so tracking never delays leaving the
        // screen.
        action.navController.navigateToHealthActivity(action.activityId, action.activityType)

        analyticsTracker.trackOnClickActivity(
            activityId = action.activityId,
            activityName = action.activityName,
            activityFormat = action.activityType.text,
            activityStatus = action.activityStatus
        )
    }

    private fun onGroupClicked(state: RewardsProgramState) {
        // Does nothing when details or their analytics are still null, for example before the
        // first fetch succeeds.
        state.details?.analytics?.let { analytics ->
            analyticsTracker.apply {
                trackOnClickGroupCard(
                    programId = analytics.campaignId,
                    programName = analytics.campaignName,
                    programStatus = analytics.campaignStatus
                )
            }
        }
    }

    private fun onSelectTab(state: RewardsProgramState, action: SelectTab) {
        // The index is saved even when no analytics are available, so a later fetchProgramDetails
        // restores this tab.
        savedStateHandle[SELECTED_TAB_KEY] = action.selectedTabIndex
        state.details?.analytics?.let { analytics ->
            analyticsTracker.apply {
                trackOnClickNavigationTab(
                    tabName = tabs[action.selectedTabIndex].deeplink,
                    campaignName = analytics.campaignName,
                    campaignId = analytics.campaignId,
                    campaignStatus = analytics.campaignStatus
                )
            }
        }
    }

    private fun onTabLoaded(state: RewardsProgramState, action: TabLoaded) {
        state.details?.analytics?.let { analytics ->
            analyticsTracker.apply {
                trackPageLoaded(
                    screenName = action.screenName,
                    campaignName = analytics.campaignName,
                    campaignId = analytics.campaignId,
                    campaignStatus = analytics.campaignStatus
                )
            }
        }
    }

    /**
     * An exact deeplink match wins; otherwise the choice depends on the program's progress. A null
     * deeplink matches only a tab whose own deeplink is null.
     */
    private fun getInitialTab(deeplink: String?, program: RewardsProgramCampaign): Int {
        val requestedTabIndex = tabs.indexOfFirst { it.deeplink == deeplink }

        if (requestedTabIndex != TAB_NOT_FOUND_INDEX) {
            return requestedTabIndex
        }

        return getInitialTab(program)
    }

    private fun getInitialTab(program: RewardsProgramCampaign): Int {
        // coerceIn with a lower bound of DEFAULT_TAB_INDEX and no upper bound turns a missing tab
        // (-1) into 0. For example, with no "overview" tab the first tab is used.
        val finishedTabIndex =
            tabs.indexOfFirst { it.deeplink == "overview" }.coerceIn(DEFAULT_TAB_INDEX, null)

        val progressIndex =
            tabs.indexOfFirst { it.deeplink == "progress" }.coerceIn(DEFAULT_TAB_INDEX, null)

        val displayGlobalProgress = program.displayGlobalProgress ?: false

        // Only a positive current value counts as progress; 0 or a negative value does not.
        fun Int.hasProgress(): Boolean = this > 0

        val currentTabHasProgress =
            program.campaignProgress?.current?.hasProgress() ?: false

        // A null child list is treated as empty, which gives false.
        val hasChildProgress = program
            .childCampaigns
            .orEmpty()
            .any { child -> child.campaignProgress?.current?.hasProgress() ?: false }

        // With global progress only the campaign's own progress counts, otherwise only its children's
        val anyVisibleProgress = when {
            // For example, with global progress shown, an own current value of 0 and a child at 5,
            // the result is false and the overview tab is chosen.
            displayGlobalProgress -> currentTabHasProgress
            hasChildProgress -> true
            else -> false
        }

        // Both indices are already clamped to at least 0, so this never returns -1.
        return if (anyVisibleProgress) progressIndex else finishedTabIndex
    }

    companion object {
        /**
         * Matches the value indexOfFirst returns when no tab matches.
         */
        private const val TAB_NOT_FOUND_INDEX = -1
        private const val DEFAULT_TAB_INDEX = 0
        /**
         * The SavedStateHandle key that onSelectTab writes and fetchProgramDetails reads.
         */
        const val SELECTED_TAB_KEY = "REWARDS_PROGRAM_SELECTED_TAB"
    }
}
