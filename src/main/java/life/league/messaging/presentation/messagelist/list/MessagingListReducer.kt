/*
 * Turns each message-list action into the next screen state, without side effects. Most actions
 * change data only when the state is already Loaded. Loading a chat or reporting an error replaces
 * the whole state.
 */
package life.league.messaging.presentation.messagelist.list

import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.messaging.domain.model.LinksModel
import life.league.networking.callback.Empty

@StabilityInferred(parameters = 1)
object MessagingListReducer {
    /**
     * SetScreenConfig yields Failed with this message when it arrives before the state is Loaded.
     */
    private const val GENERIC_ERROR_MESSAGE = "Something went wrong"

    /**
     * The when over the action is used as an expression, so adding an action type requires a
     * branch here.
     */
    internal val reducer: (State<MessagingListState>, MessageListActions) -> State<MessagingListState> =
        { state, event ->
            when (event) {
                is MessageListActions.UpdatePaginationLinks -> {
                    // Links that arrive while the state is not Loaded are dropped, and the state
                    // is returned unchanged.
                    when (state) {
                        is Loaded -> Loaded(
                            data = state.data.copy(
                                links = LinksModel(
                                    event.history,
                                    event.new
                                )
                            )
                        )
                        else -> state
                    }
                }
                is MessageListActions.LoadedChat -> event.messages?.let {
                    // This builds a fresh MessagingListState, so links, questionnaireId and paging
                    // flags return to their defaults. A null message list gives Failed instead.
                    Loaded(
                        MessagingListState(
                            messages = it.toSet()
                        )
                    )
                } ?: Failed("Unable to load threads")
                is MessageListActions.MessageClick -> state
                is MessageListActions.NewMessageClick -> state
                is MessageListActions.SetScreenConfig -> if (state is Loaded) Loaded(
                    state.data.copy(questionnaireId = event.questionnaireId)
                ) else Failed(GENERIC_ERROR_MESSAGE)
                is MessageListActions.AddNewMessage -> {
                    // There are three Loaded cases. A non-empty list is merged in. A null list
                    // marks the paging load Failed but keeps the existing messages. An empty list
                    // just clears the paging status. Every case stores the action's
                    // shouldLoadMore.
                    if ((state is Loaded) && !event.messages.isNullOrEmpty()) {
                        // Example: existing {a, b} plus incoming [b, c] gives {a, b, c}, because a
                        // set keeps one copy of equal elements.
                        val messages = (state.data.messages?.toMutableSet() ?: mutableSetOf())
                        messages.addAll(event.messages) // This will avoid duplicate entries if there are any

                        Loaded(
                            state.data.copy(
                                messages = messages,
                                loadingMoreMessages = Loaded(Empty),
                                shouldLoadMore = event.shouldLoadMore
                            )
                        )
                    } else if ((state is Loaded) && (event.messages == null)) Loaded(
                        state.data.copy(
                            loadingMoreMessages = Failed("Unable to load messages"),
                            shouldLoadMore = event.shouldLoadMore
                        )
                    ) else if (state is Loaded) Loaded(
                        state.data.copy(
                            messages = state.data.messages,
                            loadingMoreMessages = Loaded(Empty),
                            shouldLoadMore = event.shouldLoadMore
                        )
                    ) else state
                }
                MessageListActions.ShowError -> Failed("Unable to load config")
                // OpenChat discards any loaded data and shows full-screen Loading, until a
                // LoadedChat replaces it.
                MessageListActions.OpenChat -> Loading()
                is MessageListActions.GetMoreMessages -> {
                    // Only the paging status changes, and the current messages stay visible while
                    // more are fetched.
                    if (state is Loaded)
                        Loaded(state.data.copy(loadingMoreMessages = Loading()))
                    else
                        state
                }
            }
        }
}
