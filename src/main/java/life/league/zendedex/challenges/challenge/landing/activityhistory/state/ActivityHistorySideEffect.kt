/*
 * Turns a request to load a challenge's activity history into follow-up view actions. On
 * LoadActivitiesHistoryData it resolves the user's time zone and fetches the challenge details to
 * get the user challenge id and title. It then fetches that user challenge's activities, filtered
 * to completed or missed statuses depending on the requested history type. Results reach the
 * screen only through postAction: a ShowActivitiesHistoryData for each successful activity
 * emission, or ShowScreenError for a missing id or any failure. Every other action is ignored, and
 * the current view state is never read.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory.state

import java.util.TimeZone
import kotlinx.coroutines.flow.firstOrNull
import life.league.core.util.Log
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.zendedex.challenges.challenge.landing.activities.mapper.mapCompletedActivities
import life.league.zendedex.challenges.challenge.landing.activities.mapper.mapMissedActivities
import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.usecase.FetchChallengeActivitiesUsecase
import life.league.zendedex.challenges.challenge.usecase.FetchUserTimeZoneUseCase
import life.league.zendedex.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Side effect which loads data for a history of a challenge
 *
 */
class ActivityHistorySideEffect(
    private val fetchChallengeActivities: FetchChallengeActivitiesUsecase,
    private val getUserChallenge: GetChallengeDetailsUseCase,
    private val fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase
) : suspend (
    (ChallengeLandingActivitiesViewAction) -> Unit,
    ActivityHistoryViewState,
    ChallengeLandingActivitiesViewAction
) -> Unit {
    /**
     * Returns only after every flow it collects has completed, because each collect suspends the
     * caller until its flow ends.
     */
    override suspend operator fun invoke(
        postAction: (ChallengeLandingActivitiesViewAction) -> Unit,
        state: ActivityHistoryViewState,
        action: ChallengeLandingActivitiesViewAction
    ) = when (action) {
        is ChallengeLandingActivitiesViewAction.LoadActivitiesHistoryData -> {
            val challengeId = action.challengeId

            // A null id cannot be fetched, so the error action is posted and no use case is
            // called.
            if (challengeId == null) {
                postAction(ChallengeLandingActivitiesViewAction.ShowScreenError)
                logError("Cannot fetch challenge details for null id")
            } else {
                // Only the first emitted time zone is used; an empty flow falls back to the device
                // default, so the mappers always receive a zone.
                val userTimeZone = fetchUserTimeZoneUseCase()
                    .firstOrNull()
                    ?: TimeZone.getDefault()
                
                // Emissions are handled in order; the activity fetch is collected inside this
                // lambda, so a later challenge emission waits until that fetch finishes.
                getUserChallenge(challengeId).collect {
                    when (it) {
                        is Success -> {
                            // Activities are fetched by the id of the fetched user challenge, not
                            // by the action's challenge id, and that id may be null even on
                            // success.
                            val userChallengeId = it.response.id
                            if (userChallengeId == null) {
                                postAction(ChallengeLandingActivitiesViewAction.ShowScreenError)
                                logError("Cannot fetch activities for null user challenge id")
                            } else {
                                val challenge = it.response.challenge
                                val activityType = ChallengesActivityType.from(action.historyType)
                                // Any type other than MISSED or COMPLETED posts no action, so this
                                // side effect leaves the screen state unchanged.
                                when (activityType) {
                                    ChallengesActivityType.MISSED ->
                                        loadMissedActivities(
                                            userChallengeId,
                                            challenge,
                                            userTimeZone,
                                            postAction
                                        )
                                    ChallengesActivityType.COMPLETED ->
                                        loadCompletedActivities(
                                            userChallengeId,
                                            challenge,
                                            userTimeZone,
                                            postAction
                                        )
                                    else -> Unit
                                }
                            }
                        }
                        is Failure -> {
                            // Detail failures post the same generic error as a null id; the
                            // response text and throwable go only to the log.
                            postAction(ChallengeLandingActivitiesViewAction.ShowScreenError)
                            logError(it.errorResponse, it.throwable)
                        }
                    }

                }
            }
        }
        else -> Unit
    }

    /**
     * Requests only activities whose status text is COMPLETED. Each success emission posts a fresh
     * ShowActivitiesHistoryData, which the reducer turns into a new Loaded list that replaces the
     * previous one.
     */
    private suspend fun loadCompletedActivities(
        userChallengeId: String,
        challenge: Challenge,
        userTimeZone: TimeZone,
        postAction: (ChallengeLandingActivitiesViewAction) -> Unit
    ) {
        fetchChallengeActivities(
            userChallengeId,
            listOf(ZendeDexItem.Status.COMPLETED.text),
        ).collect {
            when(it) {
                is Failure -> {
                    postAction(ChallengeLandingActivitiesViewAction.ShowScreenError)
                    logError(it.errorResponse, it.throwable)
                }
                is Success -> {
                    // The mapper gets the user's zone rather than the device zone whenever the
                    // time zone flow emitted one.
                    val activities = it.response.mapCompletedActivities(userTimeZone)
                    postAction(
                        ChallengeLandingActivitiesViewAction.ShowActivitiesHistoryData(
                            challenge.title,
                            activities
                        )
                    )
                }
            }
        }
    }

    /**
     * Missed activities are those with EXPIRED or REMOVED status, requested in one call; success
     * and failure are handled as for completed ones, but with the missed mapper.
     */
    private suspend fun loadMissedActivities(
        userChallengeId: String,
        challenge: Challenge,
        userTimeZone: TimeZone,
        postAction: (ChallengeLandingActivitiesViewAction) -> Unit
    ) {
        fetchChallengeActivities(
            userChallengeId,
            listOf(
                ZendeDexItem.Status.EXPIRED.text,
                ZendeDexItem.Status.REMOVED.text
            )
        ).collect {
            when (it) {
                is Success -> {
                    val activities = it.response.mapMissedActivities(userTimeZone)
                    postAction(
                        ChallengeLandingActivitiesViewAction.ShowActivitiesHistoryData(
                            challenge.title,
                            activities
                        )
                    )
                }
                is Failure -> {
                    postAction(ChallengeLandingActivitiesViewAction.ShowScreenError)
                    logError(it.errorResponse, it.throwable)
                }
            }
        }
    }

    companion object {
        private const val TAG = "ActivityHistorySideEffect"
    }

    /**
     * All errors share TAG; throwable defaults to null for messages without an exception, such as
     * the null-id cases.
     */
    private fun logError(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable = throwable, true)
    }

}
