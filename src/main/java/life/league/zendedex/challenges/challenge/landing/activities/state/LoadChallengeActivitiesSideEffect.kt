/*
 * Loads the data for a challenge's activities tab when a LoadTabData action arrives, and reports
 * every result back as view actions through the supplied dispatch function. The class is itself a
 * suspend function of dispatch, state and action, so it can be used directly as a side effect. It
 * ignores all other actions and never reads the state. It resolves the user's time zone, then
 * collects the user challenge flow and, on each success, chooses from the challenge status which
 * of the Up Next, completed and missed sections to fetch. Each fetch dispatches its own data or
 * error action.
 */
package life.league.zendedex.challenges.challenge.landing.activities.state

import java.util.TimeZone
import kotlinx.coroutines.flow.firstOrNull
import life.league.core.util.Log
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.usecase.FetchChallengeActivitiesUsecase
import life.league.zendedex.challenges.challenge.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Use cases are injected so each section fetch and the time zone lookup come from the caller's
 * wiring; the analytics object only receives the one screen-loaded event.
 */
class LoadChallengeActivitiesSideEffect(
    private val fetchChallengeActivities: FetchChallengeActivitiesUsecase,
    private val getUserChallenge: GetChallengeDetailsUseCase,
    private val fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase,
    private val analytics: ChallengeLandingScreenAnalytics
) : suspend (
    (ChallengeLandingActivitiesViewAction) -> Unit,
    ChallengeLandingActivitiesViewState,
    ChallengeLandingActivitiesViewAction
) -> Unit {

    /**
     * Per-instance flag that stops repeated success emissions or repeated LoadTabData actions from
     * sending the screen-loaded event again; nothing resets it.
     */
    private var hasSentScreenLoadedEvent = false

    /**
     * Every dispatched action goes out through the caller's dispatch lambda, so the order of
     * dispatch calls below is the order the view receives them.
     */
    override suspend fun invoke(
        dispatch: (ChallengeLandingActivitiesViewAction) -> Unit,
        state: ChallengeLandingActivitiesViewState,
        action: ChallengeLandingActivitiesViewAction,
    ) {
        when (action) {
            is ChallengeLandingActivitiesViewAction.LoadTabData -> {
                // A null challenge id ends handling before any use case runs, so the screen error
                // is the only action sent.
                if (action.challengeId == null) {
                    dispatch(ChallengeLandingActivitiesViewAction.ShowScreenError)
                    logError("Cannot fetch challenge details for null id")
                    return
                }

                // Takes the first emitted zone and falls back to the device default when the flow
                // completes empty or emits null; the same zone is handed to every section.
                val userTimeZone = fetchUserTimeZoneUseCase().firstOrNull() ?: TimeZone.getDefault()

                // The collect lambda runs the section fetches inline, so a later emission is
                // handled only after the previous one's fetches have finished.
                getUserChallenge(action.challengeId).collect { challengeResult ->
                    when (challengeResult) {
                        is Success -> {
                            val userChallengeId = challengeResult.response.id
                            if (userChallengeId == null) {
                                dispatch(ChallengeLandingActivitiesViewAction.ShowScreenError)
                                logError("Cannot fetch activities for null user challenge id")
                                // Returning from the lambda drops only this emission; collection
                                // of the challenge flow continues.
                                return@collect
                            }

                            // Sent before the status check, so upcoming and unmatched statuses
                            // also receive it first; for a status that falls into the empty else
                            // branch, it is the last action sent.
                            dispatch(ChallengeLandingActivitiesViewAction.ShowSectionsLoadingState)

                            val challenge = challengeResult.response.challenge
                            // The tab name is fixed to "activities", and the status is reported by
                            // its text.
                            if (!hasSentScreenLoadedEvent) {
                                analytics.trackScreenLoaded(
                                    challenge.title,
                                    challenge.id,
                                    challenge.status.text,
                                    "activities"
                                )
                                hasSentScreenLoadedEvent = true
                            }

                            // Upcoming shows only a placeholder; active and closed both load
                            // completed and missed items, and only active may load Up Next.
                            when (challenge.status) {
                                Challenge.Status.UPCOMING -> {
                                    dispatch(ChallengeLandingActivitiesViewAction.ShowUpcomingState)
                                    return@collect
                                }
                                Challenge.Status.ACTIVE -> {
                                    // A finished user challenge gets the closed Up Next state even
                                    // while the challenge is still active, but its completed and
                                    // missed sections still load.
                                    if (isUserChallengeCompleted(challengeResult.response)) {
                                        dispatch(ChallengeLandingActivitiesViewAction.ShowUpNextSectionClosedState)
                                    } else {
                                        loadAvailableActivities(
                                            challengeId = userChallengeId,
                                            dispatch = dispatch,
                                            userTimeZone
                                        )
                                    }

                                    // The section fetches run one after another, so a slow
                                    // completed fetch delays the missed section.
                                    loadCompletedActivities(
                                        challengeId = userChallengeId,
                                        dispatch = dispatch,
                                        userTimeZone
                                    )

                                    loadMissedActivities(
                                        challengeId = userChallengeId,
                                        dispatch = dispatch,
                                        userTimeZone
                                    )
                                }
                                Challenge.Status.CLOSED -> {
                                    dispatch(ChallengeLandingActivitiesViewAction.ShowUpNextSectionClosedState)

                                    loadCompletedActivities(
                                        challengeId = userChallengeId,
                                        dispatch = dispatch,
                                        userTimeZone
                                    )

                                    loadMissedActivities(
                                        challengeId = userChallengeId,
                                        dispatch = dispatch,
                                        userTimeZone = userTimeZone
                                    )
                                }
                                else -> { }
                            }
                        }
                        is Failure -> {
                            dispatch(ChallengeLandingActivitiesViewAction.ShowScreenError)
                            logError(challengeResult.errorResponse, challengeResult.throwable)
                        }
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Both conditions must hold: with a completed date but 4 of 5 activities done this returns
     * false, and Up Next is fetched as usual.
     */
    private fun isUserChallengeCompleted(challenge: UserChallenge): Boolean {
        return (challenge.completedDate != null) &&
                (challenge.completedActivities == challenge.challenge.totalActivities)
    }

    private suspend fun loadAvailableActivities(
        challengeId: String,
        dispatch: (ChallengeLandingActivitiesViewAction) -> Unit,
        userTimeZone: TimeZone
    ) {
        // One request covers both active and upcoming items; the split between them happens after
        // the response arrives.
        fetchChallengeActivities(
            challengeId, listOf(
                ZendeDexItem.Status.ACTIVE.text,
                ZendeDexItem.Status.UPCOMING.text
            )
        ).collect {
            when (it) {
                is Success -> {
                    val availableItems = it.response
                    // Prefer active items; fall back to everything (e.g. only upcoming) when none are active
                    val activeItems = availableItems.filter {
                        it.status == ZendeDexItem.Status.ACTIVE.text
                    }.ifEmpty { availableItems }
                    // Worked case: a response of one active and one upcoming item shows only the
                    // active one; a response holding only the upcoming item shows that item; an
                    // empty response stays empty.
                    dispatch(ChallengeLandingActivitiesViewAction.ShowUpNextSectionData(activeItems, userTimeZone))
                }
                is Failure -> {
                    // An error here affects only the Up Next section; the completed and missed
                    // fetches still run afterwards.
                    dispatch(ChallengeLandingActivitiesViewAction.ShowUpNextSectionError)
                    logError(it.errorResponse, it.throwable)
                }
            }
        }
    }

    private suspend fun loadCompletedActivities(
        challengeId: String,
        dispatch: (ChallengeLandingActivitiesViewAction) -> Unit,
        userTimeZone: TimeZone
    ) {
        // Only completed items are requested, and the response is passed on unfiltered.
        fetchChallengeActivities(
            challengeId, listOf(ZendeDexItem.Status.COMPLETED.text)
        ).collect {
            when (it) {
                is Success -> {
                    val completedItems = it.response
                    dispatch(ChallengeLandingActivitiesViewAction.ShowCompletedSectionData(completedItems, userTimeZone))
                }
                is Failure -> {
                    dispatch(ChallengeLandingActivitiesViewAction.ShowCompletedSectionError)
                    logError(it.errorResponse, it.throwable)
                }
            }
        }
    }

    private suspend fun loadMissedActivities(
        challengeId: String,
        dispatch: (ChallengeLandingActivitiesViewAction) -> Unit,
        userTimeZone: TimeZone
    ) {
        // Expired and removed items are grouped together as the missed section.
        fetchChallengeActivities(
            challengeId, listOf(
                ZendeDexItem.Status.EXPIRED.text,
                ZendeDexItem.Status.REMOVED.text
            )
        ).collect {
            when (it) {
                is Success -> {
                    val missedItems = it.response
                    dispatch(ChallengeLandingActivitiesViewAction.ShowMissedSectionData(missedItems, userTimeZone))
                }
                is Failure -> {
                    dispatch(ChallengeLandingActivitiesViewAction.ShowMissedSectionError)
                    logError(it.errorResponse, it.throwable)
                }
            }
        }
    }

    /**
     * Both the fixed messages and a Failure's errorResponse are logged through here under the
     * class tag, with the throwable attached when one exists.
     */
    private fun logError(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable, true)
    }

    companion object {

        private const val TAG = "LoadChallengeActivitiesSideEffect"

    }
}
