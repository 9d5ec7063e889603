/*
 * Folds each MessageViewActions into a new MessageViewState for the message view screen, acting as
 * a pure (state, action) -> state function. Actions that only trigger work return the incoming
 * state unchanged, and the rest return a copy with the affected fields replaced. Message lists are
 * merged through MessageViewManager, which returns the merged list plus the ids it added. Those
 * ids, and the entries in downloadFiles, are written into maps owned by the incoming state, and
 * the same map objects are handed to the copy, so the previous and next states share them.
 */
package life.league.messaging.presentation.messageview

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.StringProvider
import life.league.messaging.R
import life.league.messaging.domain.model.LinksModel
import life.league.messaging.presentation.messageview.mapper.getSendAttachmentVisibility
import life.league.messaging.presentation.messageview.model.ParticipantUIModel
import life.league.messaging.presentation.messageview.model.ThreadUIModel
import life.league.networking.callback.Empty

/**
 * Implementing the function type lets an instance be called directly as reducer(state, action);
 * stringProvider is used only to build the temporary thread's title and description.
 */
internal class MessageViewReducer(val stringProvider: StringProvider) :
    (MessageViewState, MessageViewActions) -> MessageViewState {
        /**
         * The when has no else branch, so it must cover every action; a new action type will not
         * compile until a branch is added here.
         */
        override fun invoke(state: MessageViewState, actions: MessageViewActions): MessageViewState {
            return when (actions) {
                is MessageViewActions.LoadInitialData -> state
                is MessageViewActions.NavigateBack -> state
                is MessageViewActions.AddNewMessages -> {
                    // The manager receives the current list, the incoming messages and the id map,
                    // and returns a pair of the merged list and the ids to record;
                    // navigateToBottom follows newMessageSent, so only a send by this user scrolls
                    // to the end.
                    val (messages, ids) =  MessageViewManager.addNewMessages(state.messages, actions.messages, state.messagesIdMap)
                    // associateWith maps each id to itself; putAll mutates the map in place, so an
                    // id seen twice just overwrites its own entry.
                    state.messagesIdMap.putAll(ids.associateWith { it })
                    state.copy(
                        messages = messages,
                        messagesIdMap = state.messagesIdMap,
                        navigateToBottom = actions.newMessageSent
                    )
                }
                is MessageViewActions.ListenForNewMessages -> state
                is MessageViewActions.AddOldMessages -> {
                    // Uses the same merge-and-record pattern as for new messages but leaves
                    // navigateToBottom untouched, so adding older history does not change the
                    // scroll request.
                    val (messages, ids) = MessageViewManager.addOldMessages(state.messages, actions.message, state.messagesIdMap)
                    state.messagesIdMap.putAll(ids.associateWith { it })
                    state.copy(
                        messages = messages,
                        messagesIdMap = state.messagesIdMap
                    )
                }
                is MessageViewActions.OpenBottomSheet -> state
                is MessageViewActions.FilePickerOpened -> state
                is MessageViewActions.PhotoPickerOpened -> state
                is MessageViewActions.FileDownload -> state
                is MessageViewActions.PhotoDownload -> state
                is MessageViewActions.NavigationClicked -> state
                is MessageViewActions.SelectDocument -> state.copy(
                    addMessageState = state.addMessageState.copy(
                        selectedDocuments = actions.selection
                    )
                )
                is MessageViewActions.UpdateSendMessageState -> {
                    // On Loaded the draft text becomes "" and selectedDocuments becomes null; on
                    // Loading or Failed both are kept as they were, and postingMessage always
                    // takes the new status, e.g. Failed keeps "hi" with its two documents.
                    state.copy(
                        addMessageState = state.addMessageState.copy(
                            text = if (actions.state is Loaded) "" else state.addMessageState.text,
                            selectedDocuments = if (actions.state is Loaded) null else state.addMessageState.selectedDocuments,
                            postingMessage = actions.state
                        )
                    )
                }
                is MessageViewActions.UpdateMessageText -> {
                    // Replaces the whole draft text with the latest input and leaves any selected
                    // documents as they are.
                    state.copy(
                        addMessageState = state.addMessageState.copy(
                            text = actions.messageText
                        )
                    )
                }
                is MessageViewActions.SendMessage -> state
                is MessageViewActions.MarkAsRead -> state
                is MessageViewActions.CreateThread -> state
                is MessageViewActions.AddToDownloadList -> {
                    // This is the same mutable map held by the incoming state, keyed by id with
                    // the file name as value; adding an existing id replaces its file name.
                    val downloadFiles = state.downloadFiles
                    downloadFiles[actions.id] = actions.fileName
                    state.copy(downloadFiles = downloadFiles)
                }
                is MessageViewActions.RemoveFromDownloadList -> {
                    // Removes from the shared map in place; an id that is not present leaves the
                    // map as it was.
                    val downloadFiles = state.downloadFiles
                    downloadFiles.remove(actions.id)
                    state.copy(downloadFiles = downloadFiles)
                }
                is MessageViewActions.UpdateReplyState -> state.copy(
                    isReplyable = !actions.isClosed
                )
                is MessageViewActions.RemoveDocument -> state.copy(
                    addMessageState = state.addMessageState.copy(
                        selectedDocuments = state.addMessageState.selectedDocuments?.filter {
                            // Drops every entry equal to the selection; a null list stays null,
                            // while removing the last document leaves an empty list rather than
                            // null.
                            it != actions.selection
                        }
                    )
                )
                is MessageViewActions.UpdatePaginationLinks -> {
                    // Both pagination links are replaced together, so a null history or new value
                    // overwrites any earlier link.
                    state.copy(
                        links = LinksModel(history = actions.history, new = actions.new)
                    )
                }
                is MessageViewActions.OpenFile -> {
                    // Holds the file to open until DownloadFinished or DownloadedFileClosed sets
                    // it back to null.
                    state.copy(
                        currentDownloadedFile = actions.file
                    )
                }
                is MessageViewActions.DownloadFinished -> {
                    state.copy(
                        currentDownloadedFile = null
                    )
                }
                is MessageViewActions.GetThreadDetailsAndLoadMessages -> state
                is MessageViewActions.ShowTempThread -> {
                    // Falls back to the "new message" string when the action carries no thread
                    // name; the description is always the new-thread string.
                    val title = actions.threadName ?: stringProvider.getString(R.string.messaging_new_message)
                    val desc = stringProvider.getString(R.string.messaging_message_new_thread)
                    // A null participants object or null items yields an empty list instead of
                    // failing.
                    val participantList = actions.participants?.items.orEmpty().map {
                        it.run {
                            // Only id and isCareAdvisor are carried over; every display field is
                            // blank or null, since the temporary thread has no loaded profiles.
                            ParticipantUIModel(
                                id = id,
                                photoUrl = "", firstName = "", role = null,
                                initials = "",
                                name = "",
                                isCareAdvisor = isCareAdvisor
                            )
                        }
                    }
                    // The thread id is null and the message list is emptied, but messagesIdMap is
                    // not cleared, so ids recorded earlier remain in it.
                    state.copy(
                        threadState = ThreadUIModel(title, desc, null, participantList),
                        messages = emptyList()
                    )
                }
                is MessageViewActions.LoadOldMessages -> state
                is MessageViewActions.LoadNewMessages -> state
                is MessageViewActions.LoadedThread -> {
                    // Replaces the whole thread model, including any temporary model set by
                    // ShowTempThread.
                    state.copy(
                        threadState = actions.threadUIModel
                    )
                }
                is MessageViewActions.SetScreenConfigs -> state.copy(
                    fileRestrictions = FileRestrictions(
                        supportedTypes = actions.configs.documentUploadSupportedTypes,
                        fileMaxSize = actions.configs.documentUploadMaximumSize,
                        maxNumberOfFiles = actions.configs.maxNumberOfDocuments
                    ),
                    showAddAttachmentButton = actions.configs.getSendAttachmentVisibility(
                        state.questionnaireResponses,
                        state.tenantId
                    ),
                    showThreadInfo = actions.configs.isThreadInfoEnabled,
                    threadUIStyle = actions.configs.threadUiStyle,
                    messageMaximumSize = actions.configs.messageMaximumSize
                )
                is MessageViewActions.ShowError -> state.copy(
                    initialThread = Failed("")
                )
                is MessageViewActions.NavigateToBottom -> state.copy(
                    navigateToBottom = true
                )
                is MessageViewActions.NavigationToBottomComplete -> state.copy(
                    navigateToBottom = false
                )
                is MessageViewActions.NavigateToMessageInfo -> state
                is MessageViewActions.ShowErrorLoadingOldMessages -> state.copy(
                    oldMessagesState = Failed("")
                )
                is MessageViewActions.ShowOldMessagesLoading -> state.copy(
                    oldMessagesState = Loading()
                )
                is MessageViewActions.DismissInitialLoading -> state.copy(
                    initialThread = Loaded(Empty)
                )
                is MessageViewActions.ShowInitialLoading -> state.copy(
                    initialThread = Loading()
                )
                is MessageViewActions.ShowDiscardConfirmation -> state.copy(
                    showDiscardConfirmationAlert = true
                )
                is MessageViewActions.DiscardDismissed -> state.copy(
                    showDiscardConfirmationAlert = false
                )
                is MessageViewActions.ShowNewMessagesIcon -> state.copy(
                    unreadMessages = true
                )
                is MessageViewActions.HideNewMessagesIcon -> state.copy(
                    unreadMessages = false
                )
                is MessageViewActions.DownloadedFileClosed -> state.copy(
                    currentDownloadedFile = null
                )
                is MessageViewActions.DismissOldMessagesLoading -> state.copy(
                    oldMessagesState = Loaded(Empty)
                )
                is MessageViewActions.ShowErrorInitialLoading -> {
                    // Keeps the thread id so the thread can be identified again while the name is
                    // blank; initialThread becomes Failed with an empty message, which a view can
                    // use to show its error state.
                    state.copy(
                        threadState = ThreadUIModel(
                            threadName = "",
                            description = null,
                            threadId = actions.threadId,
                            participants = emptyList()
                        ),
                        initialThread = Failed("")
                    )
                }
                is MessageViewActions.ConvertToPermanentThread -> {
                    // Same replacement as LoadedThread: the model from the action overrides the
                    // temporary thread state in one step.
                    state.copy(
                        threadState = actions.threadUIModel
                    )
                }
            }
        }
}
