/*
 * Builds the UI state for a challenge leaderboard screen by combining a paginated leaderboard from
 * the repository with an optional rank row for the user or their team. The paging flow drives the
 * list, while the rank flow is picked once from the request type and is only queried when
 * showUserRank is true. Scroll and retry callbacks start page fetches in viewModelScope, and at
 * most one fetch runs at a time. A retry counter shared between the callbacks and the state
 * mapping caps retries at five and clears once a page loads. One-off navigation events go through
 * a buffered channel.
 */
package life.league.zendedex.challenges.challenge.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.extension.onSuccess
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.zendedex.challenges.analytics.LeaderboardAnalytics
import life.league.zendedex.challenges.challenge.repository.LeaderboardPaginationRepository
import life.league.zendedex.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.zendedex.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.GetUserChallengeLeaderboardRankUseCase
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardRequest
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class ChallengeLeaderboardViewModel(
  private val leaderboardPaginationRepository: LeaderboardPaginationRepository,
  private val showUserRank: Boolean,
  leaderboardRequest: LeaderboardRequest,
  getUserChallengeLeaderboardRankUseCase: GetUserChallengeLeaderboardRankUseCase,
  getTeamLeaderboardRankUseCase: GetTeamLeaderboardRankUseCase,
  analytics: LeaderboardAnalytics,
) : ViewModel() {
  /**
   * Counts retry taps since the last Loaded pagination state, and is read by both
   * onTryAgainButtonClicked and the state mapping.
   */
  private var numOfRetries = 0
  /**
   * Holds the most recent page fetch so that end-of-list signals arriving while it runs are
   * ignored.
   */
  private var job: Job? = null

  sealed interface Event {
    class NavigateBack : Event
  }

  fun onCloseClicked() {
    eventsChannel.trySend(Event.NavigateBack())
  }

  fun onEndOfListReached() {
    // A new fetch starts only if none was ever launched or the last one finished, so two scroll
    // callbacks during one fetch give one request.
    if (job == null || job?.isCompleted == true) {
      job = viewModelScope.launch {
        leaderboardPaginationRepository.fetchNextPage()
      }
    }
  }

  fun onTryAgainButtonClicked() {
    // After five retries, further taps do nothing until a Loaded state resets the counter to zero.
    if (numOfRetries < 5) {
      numOfRetries += 1
      onEndOfListReached()
    }
  }

  private val eventsChannel = Channel<Event>(Channel.BUFFERED)

  /**
   * receiveAsFlow hands each event to a single collector, so a navigation event is not replayed to
   * a later collector.
   */
  val eventsFlow = eventsChannel.receiveAsFlow()


  val state = combine(
    leaderboardPaginationRepository.paginationState,
    if (showUserRank) {
      when (leaderboardRequest) {
        is LeaderboardRequest.Individual -> {
          getUserChallengeLeaderboardRankUseCase(leaderboardRequest.challengeDetailsNavModel.challengeId)
        }

        is LeaderboardRequest.Global -> {
          getTeamLeaderboardRankUseCase(
            leaderboardRequest.challengeDetailsNavModel.challengeId,
            leaderboardRequest.teamId,
          )
        }

        is LeaderboardRequest.Team -> {
          getTeamLeaderboardRankUseCase(
            leaderboardRequest.challengeDetailsNavModel.challengeId,
            leaderboardRequest.teamId,
          )
        }
      }
        .map { outcome ->
          when (outcome) {
            is Success -> Success(outcome().toLeaderboardEntryUiModel(leaderboardRequest.leaderboardType))
            is Failure -> outcome
          }
        }
        .onSuccess {
          // Runs for successful rank results: Individual reports "individual", Global reports
          // "team", and Team reports nothing.
          when (leaderboardRequest) {
            is LeaderboardRequest.Individual -> {
              analytics.trackLeaderboardViewAllScreenLoaded(
                leaderboardRequest.challengeDetailsNavModel.challengeTitle,
                leaderboardRequest.challengeDetailsNavModel.challengeId,
                leaderboardRequest.challengeDetailsNavModel.challengeStatus,
                "individual",
              )
            }

            is LeaderboardRequest.Global -> {
              analytics.trackLeaderboardViewAllScreenLoaded(
                leaderboardRequest.challengeDetailsNavModel.challengeTitle,
                leaderboardRequest.challengeDetailsNavModel.challengeId,
                leaderboardRequest.challengeDetailsNavModel.challengeStatus,
                "team",
              )
            }

            is LeaderboardRequest.Team -> {
              // team leaderboards send no analytics event
            }
          }
        }
        .state()
        .onStart { emit(Loading()) }
    } else {
      // A single placeholder value lets combine emit, because combine waits for every source to
      // emit once before calling the lambda.
      flowOf(Uninitialized())
    },
  ) { data, usersLeaderboard ->
    if (data.state is Loaded) {
      // Clearing the counter here means that any successful page load gives the user five fresh
      // retries.
      numOfRetries = 0
    }
    // The retry button shows only while paging has Failed and fewer than five retries were used;
    // for example, with five used the flag is false.
    ChallengeLeaderboardUiState(
      data,
      usersLeaderboard,
      showUserRank,
      data.state is Failed && numOfRetries < 5,
      !data.isFirstLoad,
    )
  }
    .logJourneyExperienceErrors(ChallengeLeaderboardViewModel::class.simpleName)
    .stateIn(
      viewModelScope,
      SharingStarted.Lazily,
      ChallengeLeaderboardUiState.DEFAULT,
    )
}
