/*
 * Turns a members fetch result into the members store's State: a list gives Loaded and a null list
 * gives Failed.
 */
package life.league.messaging.presentation.messageinfo.member

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State

object MessagingInfoMembersReducer {
    internal val reducer: (State<MessageInfoMembersState>, MessageInfoMembersActions) -> State<MessageInfoMembersState> =
        { state, event ->
            when (event) {
                is MessageInfoMembersActions.MembersFetched -> {
                    // A null member list means the fetch failed
                    if (event.members != null)
                        // When already loaded, only the members are replaced; from Failed or any
                        // other non-Loaded state a fresh state is built.
                        if (state is Loaded) {
                            Loaded(state.data.copy(members = event.members))
                        } else {
                            Loaded(MessageInfoMembersState(members = event.members))
                        }
                    else {
                        // The previous member list is dropped and a fixed message is stored
                        // instead.
                        Failed("Something went wrong")
                    }
                }
            }
        }
}
