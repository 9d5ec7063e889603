/*
 * Turns a stream of user-challenge load states into the footer shown under a challenge landing
 * screen, and sends one-shot navigation events when the user taps sign-up. Each loaded challenge
 * is stored in a field and also chooses the footer. A joinable challenge gets a sign-up button.
 * Otherwise the footer follows the selected landing tab and, on the leaderboard tab, the selected
 * leaderboard tab, both kept in state flows that the tab callbacks update. Sign-up clicks read the
 * stored challenge, so they do nothing until a Loaded state has passed through uiState.
 */
package life.league.zendedex.challenges.challenge.landing.footer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.isTeamsEnabled
import life.league.zendedex.challenges.challenge.landing.LandingPagerTab
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.repository.models.canUserJoinChallenge
import life.league.zendedex.challenges.challenge.repository.models.isEnrollmentClosed
import life.league.zendedex.challenges.challenge.repository.models.isUserEnrolled
import life.league.zendedex.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.zendedex.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.GetUserChallengeLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.models.WearablesData
import life.league.zendedex.challenges.components.LeaderboardTab
import life.league.zendedex.challenges.utils.FormatDateContext
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class ChallengeLandingFooterViewModel(
    private val getUserChallengeLeaderboardRankUseCase: GetUserChallengeLeaderboardRankUseCase,
    private val getTeamLeaderboardRankUseCase: GetTeamLeaderboardRankUseCase,
    private val analytics: ChallengeLandingScreenAnalytics,
    private val locale: Locale = Locale.getDefault(),
    userChallengeFlow: Flow<State<UserChallenge>>,
) : ViewModel() {

    /**
     * Written only from the onEach step of uiState, so it stays null until uiState has a collector
     * and a Loaded state has arrived; a later Loading or Failed state leaves the last loaded value
     * in place.
     */
    private var userChallenge: UserChallenge? = null

    /**
     * Buffered, so trySend does not suspend and events sent while nothing collects wait in the
     * buffer; receiveAsFlow hands each event to just one collector.
     */
    private val eventsChannel = Channel<Event>(BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    /**
     * Both tab flows start with a default value, so the footer can be built before the user
     * touches any tab, and writing a new value restarts only the inner flatMapLatest branch that
     * reads it.
     */
    private val selectedLandingTab: MutableStateFlow<LandingPagerTab> = MutableStateFlow(LandingPagerTab.Overview)
    private val selectedLeaderboardTab = MutableStateFlow(LeaderboardTab.INDIVIDUAL)

    /**
     * Lazily starts collecting the user-challenge flow at the first subscriber and keeps it
     * running for the life of viewModelScope; until then, and for every non-Loaded state, the
     * value is Empty.
     */
    val uiState: StateFlow<ChallengeLandingFooterUiState> =
        userChallengeFlow
            .onEach { userChallengeState ->
                // Keep the latest loaded challenge for later user actions
                if (userChallengeState is Loaded) {
                    userChallenge = userChallengeState.data
                }
            }
            .flatMapLatest { userChallengeState ->
                when (userChallengeState) {
                    is Loaded -> {
                        val userChallenge = userChallengeState.data

                        // Joinable challenges always show the sign-up button whatever tab is
                        // selected, because this branch never reads selectedLandingTab.
                        if (userChallenge.canUserJoinChallenge()) {
                            flowOf(
                                ChallengeLandingFooterUiState.SignUpButton(
                                    wearablesData = WearablesData(userChallenge.challenge.dataPoints?.toTypedArray()),
                                )
                            )
                        } else {
                            selectedLandingTab
                                .flatMapLatest { selectedLandingTab ->
                                    when (selectedLandingTab) {
                                        // Reads the stored field rather than the local value;
                                        // onEach runs before flatMapLatest, so the field already
                                        // holds this same loaded challenge.
                                        LandingPagerTab.Overview -> getOverviewFooter(this@ChallengeLandingFooterViewModel.userChallenge)
                                        LandingPagerTab.Leaderboard -> getLeaderboardRankFlow(userChallenge.challenge)
                                        LandingPagerTab.Highlights, LandingPagerTab.Activities -> flowOf(ChallengeLandingFooterUiState.Empty)
                                    }
                                }
                        }
                    }

                    is Loading, is Failed, is Uninitialized -> flowOf(ChallengeLandingFooterUiState.Empty)
                }
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = ChallengeLandingFooterUiState.Empty
            )

    /**
     * Each leaderboard tab change cancels the previous rank request and starts a new one, which
     * begins by emitting Loading.
     */
    private fun getLeaderboardRankFlow(challenge: Challenge): Flow<ChallengeLandingFooterUiState> =
        selectedLeaderboardTab.flatMapLatest { selectedTab ->
            if (challenge.status != Challenge.Status.UPCOMING) {
                when (selectedTab) {
                    LeaderboardTab.GLOBAL -> getTeamLeaderboardRankUseCase(challenge.id, challenge.team?.id.orEmpty())
                        .map {
                            // Success payloads are turned into leaderboard entry models tagged
                            // with the tab's type, and Failure values pass through unchanged, so
                            // both branches share one result type before state() wraps them.
                            when (it) {
                                is Success -> Success(it().toLeaderboardEntryUiModel(LeaderboardType.GLOBAL))
                                is Failure -> it
                            }
                        }

                    LeaderboardTab.INDIVIDUAL -> getUserChallengeLeaderboardRankUseCase(challenge.id)
                        .map {
                            when (it) {
                                is Success -> Success(it().toLeaderboardEntryUiModel(LeaderboardType.INDIVIDUAL))
                                is Failure -> it
                            }
                        }
                }
                    .state()
                    .onStart {
                        // Emitted before the use case's first value, so switching tabs shows a
                        // loading rank at once instead of the previous tab's rank.
                        emit(Loading())
                    }
                    .map {
                        ChallengeLandingFooterUiState.UserRank(it)
                    }
            } else {
                flowOf(ChallengeLandingFooterUiState.Empty)
            }
        }

    /**
     * The checks run in order and the first match wins; a null challenge gives not enrolled and
     * not closed for enrollment, so it falls through to Empty.
     */
    private fun getOverviewFooter(challenge: UserChallenge?): Flow<ChallengeLandingFooterUiState> {
        val status = challenge?.challenge?.status
        val isUserEnrolled = challenge?.isUserEnrolled() ?: false
        val isEnrollmentClosedForThisChallenge = challenge?.isEnrollmentClosed() ?: false
        val challengeType = challenge?.challenge?.type ?: Challenge.Type.GROUP
        return when {
            // Shown to users who never enrolled once enrollment has closed, but not after the
            // challenge reaches CLOSED, when the footer is Empty for them.
            !isUserEnrolled && isEnrollmentClosedForThisChallenge && status != Challenge.Status.CLOSED -> flowOf(ChallengeLandingFooterUiState.SignUpPeriodPassed)
            isChallengeEnded(isUserEnrolled, status, challenge) -> {
                // Solo challenges use the user's own completion date, group challenges the
                // challenge's end date; for example, a group challenge shows its endDate even if
                // this user's completedDate is earlier.
                val challengeEndedDate = when (challengeType) {
                    Challenge.Type.SOLO -> challenge?.completedDate
                    Challenge.Type.GROUP -> challenge?.challenge?.endDate

                }
                flowOf(
                    ChallengeLandingFooterUiState.ChallengeEnded(
                        completedDate = challengeEndedDate,
                        formatDateContext = FormatDateContext(
                            zoneId = challenge?.challenge?.userZoneId,
                            locale = locale,
                        )
                    )
                )
            }

            // For an enrolled user on a CLOSED challenge with a completion date, ended and
            // completed split on the activity counts: 3 of 5 activities is ended, 5 of 5 is
            // completed.
            isChallengeCompleted(isUserEnrolled, status, challenge) -> {

                val challengeCompletedDate = when (challengeType) {
                    Challenge.Type.SOLO -> challenge?.completedDate
                    Challenge.Type.GROUP -> challenge?.challenge?.endDate

                }
                flowOf(
                    ChallengeLandingFooterUiState.ChallengeCompleted(
                        completedDate = challengeCompletedDate,
                        formatDateContext = FormatDateContext(
                            zoneId = challenge?.challenge?.userZoneId,
                            locale = locale,
                        )
                    )
                )
            }

            else -> flowOf(ChallengeLandingFooterUiState.Empty)
        }
    }

    /**
     * Compares the nullable counts directly, so two null counts are equal and count as completed.
     */
    private fun isChallengeCompleted(
        isUserEnrolled: Boolean,
        status: Challenge.Status?,
        challenge: UserChallenge?
    ): Boolean =
        isUserEnrolled &&
            status == Challenge.Status.CLOSED &&
            challenge?.completedActivities == challenge?.totalActivities &&
            challenge?.completedDate != null

    /**
     * Null counts become 0 here, so a missing total gives 0 < 0, which is false, and the challenge
     * is never reported as ended on missing counts.
     */
    private fun isChallengeEnded(
        isUserEnrolled: Boolean,
        status: Challenge.Status?,
        challenge: UserChallenge?
    ): Boolean =
        isUserEnrolled &&
            status == Challenge.Status.CLOSED &&
            (challenge?.completedActivities ?: 0) < (challenge?.totalActivities ?: 0) &&
            challenge?.completedDate != null

    /**
     * Runs the action only once a loaded challenge has been stored; before that, the call has no
     * effect.
     */
    private fun withUserChallenge(action: (userChallenge: UserChallenge) -> Unit) {
        userChallenge?.let(action)
    }

    /**
     * Setting the same tab again does not restart anything, because a state flow ignores values
     * equal to its current one.
     */
    fun onLandingTabSelected(selectedTab: LandingPagerTab) {
        selectedLandingTab.value = selectedTab
    }

    fun onLeaderboardTabSelected(selectedTab: LeaderboardTab) {
        selectedLeaderboardTab.value = selectedTab
    }

    /**
     * The navigation event carries the same challenge id twice, once directly and once inside the
     * analytics nav model, and the sign-up analytics event is tracked after the navigation event
     * is queued.
     */
    fun onSignUpButtonClicked() = withUserChallenge {
        eventsChannel.trySend(
            Event.NavigateToSignUpFlow(
                challengeId = it.challenge.id,
                userChallengeId = it.id,
                isTeamEnabled = it.challenge.isTeamsEnabled(),
                wearablesData = WearablesData(it.challenge.dataPoints?.toTypedArray()),
                challengeDetailsNavModel = ChallengeDetailsNavModel(
                    challengeId = it.challenge.id,
                    challengeTitle = it.challenge.title,
                    challengeStatus = it.challenge.status.text
                ),
                challengeType = it.challenge.type.text
            )
        )
        analytics.trackSignUpButtonClicked(
            it.challenge.title,
            it.challenge.id,
            it.challenge.status.text,
        )
    }


    /**
     * Sealed so a collector's when over events is exhaustive; at present its only case is
     * navigation to the sign-up flow.
     */
    sealed interface Event {
        data class NavigateToSignUpFlow(
            val challengeId: String,
            val userChallengeId: String?,
            val isTeamEnabled: Boolean,
            val challengeDetailsNavModel: ChallengeDetailsNavModel,
            val wearablesData: WearablesData,
            val challengeType: String,
        ) : Event
    }
}
