/*
 * Runs the message-list screen's side effects as a list of suspend handlers, each called with a
 * dispatch function, the current state and the action, and each acting only on one action type.
 * OpenChat fetches the first page of threads, then the screen config, and dispatches LoadedChat,
 * UpdatePaginationLinks, SetScreenConfig or ShowError. GetMoreMessages fetches from the stored
 * pagination link and appends the results. Clicking new message or a thread records an analytics
 * event and navigates by deep link.
 */
package life.league.messaging.presentation.messagelist.list

import android.app.Activity
import kotlinx.coroutines.flow.collectLatest
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.navigateToDeeplink
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.messaging.analytics.trackCreateNewMessageEntry
import life.league.messaging.analytics.trackSelectThread
import life.league.messaging.domain.usecase.GetMessageListUseCase
import life.league.messaging.domain.usecase.GetMessagingConfigsUseCase
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.navigation.MessagingDeepLinker
import life.league.messaging.presentation.messagelist.list.mapper.MessageListMapper
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The use cases and mapper feed the fetch handlers; the tracker serves only the two click
 * handlers.
 */
class MessagingListSideEffects(
    private val getMessageListUseCase: GetMessageListUseCase,
    private val getMessagingConfigsUseCase: GetMessagingConfigsUseCase,
    val analyticsTracker: AnalyticsTracker,
    private val messageListMapper: MessageListMapper,
) {

    // Each handler receives every dispatched action and reacts only to the ones it cares about.
    val sideEffects: List<suspend ((MessageListActions) -> Unit, State<MessagingListState>, MessageListActions) -> Unit> = listOf(
        { dispatch: (MessageListActions) -> Unit, state: State<MessagingListState>, action: MessageListActions ->
            if (action is MessageListActions.OpenChat) {
                // The link comes from the stored links only once the state is Loaded; before that,
                // null is passed to the use case.
                val link = when(state){
                    is Loaded -> {
                        // The `new` link is the same one GetMoreMessages later uses to page.
                        state.data.links.new
                    }
                    else -> null
                }
                // collectLatest suspends until this flow completes, so the configs fetch below
                // starts only after the thread list flow has finished.
                getMessageListUseCase.invoke(link).collectLatest {
                    when (it) {
                        is Failure -> {
                            MessagingLogger.e(
                                tag = TAG,
                                message = "Error fetching list of threads",
                                throwable = it.throwable
                            )
                            // A failed thread fetch dispatches LoadedChat with a null list and no
                            // ShowError; only a configs failure shows the error.
                            dispatch.invoke(MessageListActions.LoadedChat(null))
                        }
                        is Success -> {
                            // Only the mapped `data` is used here; any links on the mapped result
                            // are ignored in favour of the raw response links below.
                            val list = messageListMapper.messagePreviewWithLinkToUIModel(it.response).data
                            dispatch.invoke(MessageListActions.LoadedChat(list))
                            // When the response has no links, UpdatePaginationLinks is not
                            // dispatched and the links already in state stay as they were.
                            if (it.response.links != null) {
                                // The property is re-read with !! because the preceding null check
                                // does not smart-cast it.
                                val historyLink = it.response.links!!.history
                                val newLink = it.response.links!!.new
                                dispatch.invoke(
                                    MessageListActions.UpdatePaginationLinks(
                                        history = historyLink,
                                        new = newLink
                                    )
                                )
                            }
                        }
                    }
                }
                // Each Success sets the questionnaire id on the screen config.
                getMessagingConfigsUseCase.invoke().collectLatest {
                    when (it) {
                        is Success -> {
                            dispatch.invoke(
                                MessageListActions.SetScreenConfig(
                                    questionnaireId = it.response.questionnaireId,
                                )
                            )
                        }
                        is Failure -> {
                            MessagingLogger.e(
                                tag = TAG,
                                message = "Error fetching messaging configs",
                                throwable = it.throwable
                            )
                            // A configs failure is the only path here that dispatches ShowError.
                            dispatch.invoke(MessageListActions.ShowError)
                        }
                    }
                }
        }
        },
        { _: (MessageListActions) -> Unit, _: State<MessagingListState>, action: MessageListActions ->
            if (action is MessageListActions.NewMessageClick) {
                analyticsTracker.trackCreateNewMessageEntry("messages")
                // let runs even when the context is null; the safe cast turns a null or
                // non-Activity context into null, so navigation is skipped without error.
                action.navController?.context.let {
                    val activity = it as? Activity
                    activity?.navigateToDeeplink(
                        MessagingDeepLinker.MessagingPaths.MessagingNewMessage.construct(),
                        false,
                        false,
                        navController = action.navController
                    )
                }
            }
        },
        { _: (MessageListActions) -> Unit, _: State<MessagingListState>, action: MessageListActions ->
            if (action is MessageListActions.MessageClick) {
                // The analytics event is recorded before the Activity check, so it is sent even
                // when navigation is skipped.
                analyticsTracker.trackSelectThread()
                // The same null-or-non-Activity handling as the new-message handler applies.
                action.navController?.context.let {
                    val activity = it as? Activity
                    activity?.navigateToDeeplink(
                        MessagingDeepLinker.MessagingPaths.MessagingThreadView.construct(action.message.threadId),
                        false,
                        false,
                        navController = action.navController
                    )
                }
            }
        },
        { dispatch: (MessageListActions) -> Unit, state: State<MessagingListState>, action: MessageListActions ->
            if (action is MessageListActions.GetMoreMessages && state is Loaded) {
                // This handler does nothing unless the state is Loaded, since the page link is
                // read from the loaded state.
                getMessageListUseCase.invoke(state.data.links.new).collectLatest {
                    when (it) {
                        is Success -> {
                            val response = messageListMapper.messagePreviewWithLinkToUIModel(it.response)
                            // The flag is true only when the mapped page has items; for example,
                            // an empty page dispatches AddNewMessage(emptyList, false).
                            dispatch.invoke(MessageListActions.AddNewMessage(response.data, response.data.isNotEmpty()))
                            // Pagination links are updated under the same non-null rule as in
                            // OpenChat.
                            if (it.response.links != null) {
                                val historyLink = it.response.links!!.history
                                val newLink = it.response.links!!.new
                                dispatch.invoke(
                                    MessageListActions.UpdatePaginationLinks(
                                        history = historyLink,
                                        new = newLink
                                    )
                                )
                            }
                        }
                        is Failure -> {
                            // The log message includes the link that was requested, to identify
                            // the failing page.
                            MessagingLogger.e(
                                tag = TAG,
                                message = "Error fetching Old MessageList ${state.data.links.new}",
                                throwable = it.throwable
                            )
                            // Failure reuses AddNewMessage with a null list and false in place of
                            // a separate error action.
                            dispatch.invoke(MessageListActions.AddNewMessage(null,false))
                        }
                    }
                }
            }
        },
    )

    private companion object {
        // Tag passed to every MessagingLogger.e call in this class.
        private const val TAG = "MessagingListSideEffects"
    }
}
