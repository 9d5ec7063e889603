/*
 * Collects the activity details screen's side-effect handlers into one list. Each handler is a
 * suspend function that takes an action emitter, the current state and the dispatched action. The
 * constructor holds the screen's activity id, its optional campaign id and its enrol flag, along
 * with every collaborator. sideEffects then gives each handler only the dependencies it needs. The
 * two handlers defined here both match on the action and do nothing for actions they don't handle.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.analytics.AnalyticsTracker
import life.league.core.navigation.NavigationRouter
import life.league.core.util.StringProvider
import life.league.zendedex.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.zendedex.activities.activityToolbox.domain.usecase.EvaluateBranchingUseCase
import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsUseCase
import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase
import life.league.zendedex.activities.activityToolbox.domain.usecase.SetActivityCompleteUseCase
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.zendedex.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository

/**
 * Builds handlers from injected collaborators and the screen's identifiers, so one instance serves
 * a single activity.
 */
class ActivityToolboxDetailsSideEffects(
    private val activityId: String,
    private val campaignId: String?,
    private val enrolUser: Boolean?,
    private val analyticsTracker: AnalyticsTracker,
    private val navigationRouter: NavigationRouter,
    private val stringProvider: StringProvider,
    private val activityToolboxRepository: ActivityToolboxRepository,
    private val zendeDexRepository: ZendeDexRepository,
    private val evaluateBranchingUseCase: EvaluateBranchingUseCase,
    private val getActivityToolboxDetailsUseCase: GetActivityToolboxDetailsUseCase,
    private val getActivityToolboxDetailsWithActivityAndCampaignIdUseCase: GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase,
    private val setActivityCompleteUseCase: SetActivityCompleteUseCase
) {
    /**
     * A new list is built on each call. campaignId and enrolUser are passed straight through to
     * LoadActivityDetailsSideEffect, so a null enrolUser reaches it as null rather than falling
     * back to that class's default of true.
     */
    fun sideEffects(): List<suspend ((ActivityToolboxDetailsAction) -> Unit, ActivityToolboxDetailsState, ActivityToolboxDetailsAction) -> Unit> = listOf(
        LoadActivityDetailsSideEffect(
            activityId = activityId,
            campaignId = campaignId,
            enrolUser = enrolUser,
            getActivityToolboxDetailsUseCase,
            getActivityToolboxDetailsWithActivityAndCampaignIdUseCase,
            stringProvider
        ),
        MarkActivityDoneSideEffect(setActivityCompleteUseCase, stringProvider),
        OpenLinkSideEffect(navigationRouter, stringProvider),
        PressNextButtonSideEffect(activityToolboxRepository, evaluateBranchingUseCase),
        RemoveActivitySideEffect(zendeDexRepository, stringProvider),
        ToolboxAnalyticsSideEffect(analyticsTracker)
    )
}
