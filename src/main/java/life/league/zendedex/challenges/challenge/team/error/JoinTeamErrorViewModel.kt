/*
 * Maps the given JoinTeamError to a title and message string resource, keeps them with the team
 * name in a state flow for the screen, and turns close clicks into back-navigation events.
 */
package life.league.zendedex.challenges.challenge.team.error

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.zendedex.R

internal class JoinTeamErrorViewModel(
    teamName: String,
    joinTeamError: JoinTeamError,
) : ViewModel() {

  /**
   * The buffered channel holds events sent before anything collects; receiveAsFlow hands each
   * event to just one collector.
   */
  private val eventsChannel = Channel<Event>(Channel.BUFFERED)
  val eventsFlow = eventsChannel.receiveAsFlow()

  /**
   * Both when expressions must cover every JoinTeamError value, so adding a value fails
   * compilation until it gets a title and message.
   */
  val state = MutableStateFlow(
      JoinTeamErrorUiState(
          when (joinTeamError) {
            JoinTeamError.NOT_ENROLLED_IN_CHALLENGE -> R.string.challenge_join_team_error_not_enrolled_title
            JoinTeamError.UNKNOWN -> R.string.challenge_join_team_error_unknown_title
          },
          when (joinTeamError) {
            JoinTeamError.NOT_ENROLLED_IN_CHALLENGE -> R.string.challenge_join_team_error_not_enrolled_message
            JoinTeamError.UNKNOWN -> R.string.challenge_join_team_error_unknown_message
          },
          teamName,
      )
  )

  fun onCloseButtonClicked() {
    eventsChannel.trySend(Event.NavigateBack())
  }

  sealed interface Event {
    class NavigateBack : Event
  }
}
