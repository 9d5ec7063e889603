/*
 * Turns each NewMessageActions event into the next State of NewMessageState. The reducer property
 * exposes this logic as a function value. LoadInitialData enters Loading, and UsersFetched builds
 * a fresh Loaded state. Later edits (user selection, message name, screen configs) only act on a
 * Loaded state. Close, the dialog events and CreateMessage return the state unchanged, and every
 * failure becomes Failed with one fixed message.
 */
package life.league.messaging.presentation.newmessages

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.StringProvider
import life.league.messaging.R

internal class NewMessageReducer(private val stringProvider: StringProvider) {
    /**
     * Function-typed view of reduce: it takes the current state and an event and returns the next
     * state.
     */
    internal val reducer: (State<NewMessageState>, NewMessageActions) -> State<NewMessageState> =
        { state: State<NewMessageState>, event: NewMessageActions ->
            reduce(state, event)
        }

    private fun reduce(
        state: State<NewMessageState>,
        event: NewMessageActions
    ): State<NewMessageState> = when (event) {
        NewMessageActions.Close -> state
        NewMessageActions.CloseExitDialog -> state
        NewMessageActions.CreateMessage -> state
        is NewMessageActions.LoadInitialData -> {
            Loading()
        }

        is NewMessageActions.SelectUser -> {
            if (state is Loaded) {
                val loadedState = state.data
                // indexOf finds the entry, so event.user must equal the stored one; the new flag
                // is the inverse of event.user's selected value and goes into a copied list.
                val selectableUsers = loadedState.selectableUsers.indexOf(event.user).let { index ->
                    val updatedElement = loadedState
                        .selectableUsers[index]
                        .copy(selected = event.user.selected.not())
                    loadedState
                        .selectableUsers
                        .toMutableList()
                        .apply {
                            set(index, updatedElement)
                        }
                }

                Loaded(
                    loadedState.copy(selectableUsers = selectableUsers)
                )
            } else {
                state
            }
        }

        NewMessageActions.ShowExitDialog -> state
        NewMessageActions.ShowError -> {
            val state = Failed<NewMessageState>(GENERIC_ERROR_MESSAGE)
            state
        }

        is NewMessageActions.UpdateMessageName -> {
            if (state is Loaded) {
                val loadedState = state.data
                // Only text longer than the limit sets an error. With subjectMaxTitle 50, 51
                // characters produce the message and 50 clear it; a null limit never sets one.
                val subjectError = when {
                    loadedState.subjectMaxTitle == null -> null
                    loadedState.subjectMaxTitle < event.text.length -> stringProvider.getString(
                        R.string.messaging_new_message_subject_max_size_reached,
                        loadedState.subjectMaxTitle,
                    )

                    else -> null
                }

                Loaded(
                    loadedState.copy(
                        messageName = event.text,
                        subjectErrorMessage = subjectError,
                    )
                )
            } else {
                state
            }
        }

        is NewMessageActions.UsersFetched -> {
            // A null list is treated as failure; otherwise any earlier data is dropped for a new
            // state.
            if (event.users == null) {
                Failed(GENERIC_ERROR_MESSAGE)
            } else {
                Loaded(NewMessageState(event.users, ""))
            }
        }

        is NewMessageActions.SetScreenConfigs -> {
            // This edit, unlike the others, turns any non-Loaded state, Loading included, into
            // Failed, so it must arrive after UsersFetched.
            if (state is Loaded) {
                Loaded(
                    state.data.copy(
                        subjectMaxTitle = event.threadTitleMaxSize
                    )
                )
            } else {
                Failed(GENERIC_ERROR_MESSAGE)
            }
        }
    }

    private companion object {
        /**
         * Fixed text shared by every Failed result; it does not go through stringProvider.
         */
        const val GENERIC_ERROR_MESSAGE = "Something went wrong"
    }
}
