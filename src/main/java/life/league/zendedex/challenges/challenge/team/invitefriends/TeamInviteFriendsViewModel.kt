/*
 * Holds the invite link in a StateFlow and turns close and share clicks into one-time events. The
 * events go through a buffered channel that is exposed as a flow, so each event reaches only one
 * collector.
 */
package life.league.zendedex.challenges.challenge.team.invitefriends

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class TeamInviteFriendsViewModel(
    inviteFriendsLink: String,
) : ViewModel() {
    private val _inviteFriendsLinkState = MutableStateFlow(inviteFriendsLink)
    val inviteFriendsLinkState: StateFlow<String> = _inviteFriendsLinkState

    /**
     * trySend never suspends. If the buffer is full, the event is dropped rather than waiting.
     */
    private val _events = Channel<Event>(BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    fun onCloseIconClicked() {
        _events.trySend(Event.NavigateBack())
    }

    fun onShareButtonClicked() {
        _events.trySend(Event.ShareLink(inviteFriendsLinkState.value))
    }

    sealed class Event {
        class NavigateBack : Event()
        data class ShareLink(val link: String) : Event()
    }
}
