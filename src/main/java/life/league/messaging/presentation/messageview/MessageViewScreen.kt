/*
 * Shows a message thread: the screen state arrives as a StateFlow and is collected with lifecycle
 * awareness, and every user input is turned into a MessageViewActions value passed to dispatcher,
 * so nothing here changes the state directly. MessageViewScreen creates the shared sheet, focus,
 * snackbar and list state once and hands them to BottomBar, BottomSheetContent and
 * MessageViewContent, which all draw inside one Scaffold and one ModalBottomSheetLayout. Attaching
 * follows a fixed order: the composer's button dispatches OpenBottomSheet, the sheet is shown, and
 * focus is requested after a delay. A file or photo chosen in the sheet hides it and passes the
 * combined selection to onFileSelected for checking against the file restrictions. Sending copies
 * the selected documents into the app cache and dispatches either CreateThread or SendMessage.
 */
package life.league.messaging.presentation.messageview

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import colors.backgroundPrimaryColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.presentation.messageview.MessageViewActions.DiscardDismissed
import life.league.messaging.presentation.messageview.MessageViewActions.DownloadedFileClosed
import life.league.messaging.presentation.messageview.MessageViewActions.NavigateBack
import life.league.messaging.presentation.messageview.MessageViewActions.OpenBottomSheet
import life.league.messaging.presentation.messageview.MessageViewActions.RemoveDocument
import life.league.messaging.presentation.messageview.MessageViewActions.SendMessage
import life.league.messaging.presentation.messageview.MessageViewActions.UpdateMessageText
import life.league.messaging.presentation.messageview.component.AddFileBottomSheet
import life.league.messaging.presentation.messageview.component.AddMessageView
import life.league.messaging.presentation.messageview.component.NonReplyableMessageView
import life.league.messaging.presentation.messageview.component.onFileSelected
import life.league.messaging.presentation.messageview.openfileresult.rememberOpenFileActivityResult
import life.league.messaging.presentation.newmessages.component.LeavingDialog
import life.league.messaging.utils.addExternalFileToCache
import life.league.messaging.utils.isFirstItemVisible
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Milliseconds waited after the sheet's show() returns before focus is requested; it is used only
 * by the onSheetState callback below.
 */
private const val FOCUS_DELAY = 500L

/**
 * Builds the screen from stateFlow. threadId changes what counts as loaded, and threadName and
 * participants are only passed on to MessageViewContent. A null onSupportLinkClicked makes support
 * links in the non-replyable footer do nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MessageViewScreen(
    stateFlow: StateFlow<MessageViewState>,
    dispatcher: (MessageViewActions) -> Unit,
    threadId: String? = null,
    threadName: String? = null,
    participants: ParticipantList? = null,
    onSupportLinkClicked: ((url: String) -> Unit)? = null
) {
    // The sheet never rests half-expanded
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            when (it) {
                ModalBottomSheetValue.HalfExpanded -> {
                    false
                }
                else -> {
                    // Hidden and Expanded are accepted, so the sheet can only open fully or be
                    // dismissed.
                    true
                }
            }
        }
    )

    // Remembered so that the instance AddFileBottomSheet attaches and the one onSheetState asks
    // for focus stay the same across recompositions; a fresh requester on each pass would never be
    // attached when requestFocus runs.
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()

    // A back press closes an open sheet first; only with the sheet hidden is navigation handed to
    // the state layer through NavigateBack instead of the system default.
    BackHandler {
        if (!sheetState.isVisible)
            dispatcher(NavigateBack)
        else
            coroutineScope.launch {
                // hide() suspends while the sheet animates, so it runs in the composition's scope,
                // which is cancelled if the screen leaves composition mid-animation.
                sheetState.hide()
            }
    }

    // The Scaffold's host, the sheet's file checks and MessageViewContent all share this one host,
    // so snackbars from any of them queue in the same place.
    val snackbarHostState = remember { SnackbarHostState() }

    val listState = rememberLazyListState()

    // Collection pauses while the lifecycle is below STARTED. The result stays a State, not a
    // plain value, so each derivedStateOf below recomputes when it reads .value after a new
    // emission.
    val messageState = stateFlow.collectAsStateWithLifecycle()

    // Decides whether the bottom bar appears. With no threadId, loading means the thread state has
    // a non-empty threadName. With a threadId, it means at least one message exists. Example:
    // threadId "t1" with an empty message list gives false, so the composer stays hidden until the
    // first page arrives.
    val isLoaded by remember {
        derivedStateOf {
            if (threadId.isNullOrEmpty())
                messageState.value.threadState?.threadName.isNotNullOrEmpty()
            else
                messageState.value.messages.isNotEmpty()
        }
    }

    // True only when list item 0, the item the floating button scrolls to, is on screen and there
    // are messages. An empty list therefore counts as not visible.
    val lastMessageVisible by remember {
        derivedStateOf {
            listState.isFirstItemVisible() && messageState.value.messages.isNotEmpty()
        }
    }

    // derivedStateOf only notifies when the file itself changes, so other state emissions do not
    // re-run the open-file block below.
    val currentDownloadedFile by remember {
        derivedStateOf {
            messageState.value.currentDownloadedFile
        }
    }

    // Left as a State rather than unwrapped with "by", so BottomBar and MessageViewContent read
    // .value themselves and only they recompose on composer changes.
    val addMessageViewState = remember {
        derivedStateOf {
            messageState.value.addMessageState
        }
    }

    // While a downloaded file is present, the launcher is remembered and called once per launcher
    // instance, because LaunchedEffect is keyed on it. The lambda given to the launcher deletes
    // the local file and then dispatches DownloadedFileClosed.
    currentDownloadedFile?.let { file ->
        val launcher = rememberOpenFileActivityResult()
        LaunchedEffect(launcher) {
            launcher(file) {
                file.delete()
                dispatcher(DownloadedFileClosed)
            }
        }
    }

    // Shown for as long as the state flag stays set. Dismissing and cancelling both dispatch
    // DiscardDismissed, and confirming dispatches NavigateBack.
    if (messageState.value.showDiscardConfirmationAlert) {
        LeavingDialog(
            onDismiss = { dispatcher(DiscardDismissed) },
            onCancel = { dispatcher(DiscardDismissed) },
            onDiscardConfirmed = { dispatcher(NavigateBack) }
        )
    }

    // The bottom bar, floating button and snackbar host sit in the Scaffold's slots. The sheet
    // layout fills the content area inside the scaffold padding, so the message list and sheet are
    // never drawn under the bottom bar.
    Scaffold(
        bottomBar = {
            BottomBar(
                visible = isLoaded,
                messageState = messageState,
                addMessageState = addMessageViewState,
                onSheetState = {
                    coroutineScope.launch {
                        // show() suspends until the sheet is visible, but BottomSheetContent only
                        // attaches the focus requester once it has recomposed with the sheet
                        // visible and the file restrictions known, so focus is requested after a
                        // short delay and only when both hold. Compose throws if an unattached
                        // FocusRequester is asked for focus.
                        sheetState.show()
                        delay(FOCUS_DELAY)
                        if (sheetState.isVisible && messageState.value.fileRestrictions != null) {
                            focusRequester.requestFocus()
                        }
                    }
                },
                onSupportLinkClicked = onSupportLinkClicked,
                dispatcher = dispatcher
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            if (messageState.value.unreadMessages && !lastMessageVisible) {
                // Shown only when there are unread messages and item 0 is off screen. The click
                // animates the list back to item 0, after which lastMessageVisible becomes true
                // and the button disappears.
                MessagingFloatingButton(
                    onClick = {
                        coroutineScope.launch {
                            listState.animateScrollToItem(0)
                        }
                    }
                )
            }
        },
        content = { scaffoldPadding ->
            ModalBottomSheetLayout(
                sheetContent = {
                    // The sheet stays empty until the file restrictions are known.
                    messageState.value.fileRestrictions?.let { restrictions ->
                        BottomSheetContent(
                            state = sheetState,
                            messageState = messageState,
                            restrictions = restrictions,
                            dispatcher = dispatcher,
                            snackbarHostState = snackbarHostState,
                            requester = focusRequester
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding)
                    .testTag("DocumentSheet"),
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(
                    topStart = GenesisTheme.border.radius.hugeSize,
                    topEnd = GenesisTheme.border.radius.hugeSize,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ),
                content = {
                    MessageViewContent(
                        state = messageState,
                        dispatcher = dispatcher,
                        threadId = threadId,
                        threadName = threadName,
                        participantList = participants,
                        addMessageState = addMessageViewState,
                        snackbarState = snackbarHostState,
                        listState = listState
                    )
                }
            )
        }
    )
}

/**
 * Slides and fades the footer in or out with visible. isReplyable chooses between a read-only
 * notice and the message composer.
 */
@Composable
private fun BottomBar(
    visible: Boolean,
    messageState: State<MessageViewState>,
    addMessageState: State<AddMessageViewState>,
    onSheetState: () -> Unit,
    onSupportLinkClicked: ((url: String) -> Unit)? = null,
    dispatcher: (MessageViewActions) -> Unit,
) {
    // Read here because the send callback needs contentResolver and cacheDir outside composition.
    val context = LocalContext.current
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut()
    ) {
        // Threads that cannot be replied to get a notice whose link clicks are forwarded, or
        // dropped when no callback was given.
        if (!messageState.value.isReplyable) {
            NonReplyableMessageView(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("NonReplyableMessageView")
                    .background(GenesisTheme.backgroundPrimaryColor),
                onClick = { url ->
                    onSupportLinkClicked?.invoke(url)
                }
            )
        } else {
            // The attach button dispatches OpenBottomSheet before onSheetState opens the sheet.
            // The focus step in that callback only runs once fileRestrictions is non-null.
            AddMessageView(
                showAttachment = messageState.value.showAddAttachmentButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("AddMessageView")
                    .background(GenesisTheme.backgroundPrimaryColor),
                state = addMessageState.value,
                onButtonClick = {
                    dispatcher(OpenBottomSheet)
                    onSheetState()
                },
                onSelectionChanged = { selection ->
                    dispatcher(RemoveDocument(selection))
                },
                onTextChanged = { text ->
                    dispatcher(UpdateMessageText(text))
                },
                onSendClicked = { message ->
                    val cachedFiles =
                        messageState.value.addMessageState.selectedDocuments?.map { it.path }
                            ?.mapNotNull {
                                // Each selected document path is copied into the app cache, and
                                // mapNotNull drops any copy that returns null. Example: three
                                // selected documents with one failed copy send two files. With no
                                // selection at all, cachedFiles is null rather than an empty list.
                                addExternalFileToCache(
                                    context.contentResolver,
                                    uri = it,
                                    cacheDir = context.cacheDir
                                )
                            }

                    if (messageState.value.threadState?.isTempThread() == true) {
                        // A temporary thread is created together with its first message. The check
                        // is "== true", so a null threadState falls through to SendMessage.
                        dispatcher(
                            MessageViewActions.CreateThread(
                                messageText = message,
                                files = cachedFiles
                            )
                        )
                    } else {
                        // An existing thread gets the text and the cached files, or null files
                        // when nothing was selected.
                        dispatcher(SendMessage(messageText = message, files = cachedFiles))
                    }
                },
                sendState = messageState.value.addMessageState.postingMessage,
                errorCode = messageState.value.messageMaximumSize
            )
        }
    }
}

/**
 * Draws the attach sheet only while the sheet is visible, so the requester is attached only then.
 * File and photo picks both append to the current selection, hide the sheet and hand the whole
 * list to onFileSelected with the restrictions. That call may report a snackbar type, which is
 * then shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheetContent(
    state: ModalBottomSheetState,
    messageState: State<MessageViewState>,
    restrictions: FileRestrictions,
    dispatcher: (MessageViewActions) -> Unit,
    snackbarHostState: SnackbarHostState,
    requester: FocusRequester,
    modifier: Modifier = Modifier
) {
    // This scope runs both the sheet hide and the snackbar, which suspend. The selection callbacks
    // run outside composition, so they cannot call suspend functions directly.
    val coroutines = rememberCoroutineScope()
    // The sheet content is composed only while the sheet is visible, so the requester is attached
    // and detached with it.
    if (state.isVisible) {
        AddFileBottomSheet(
            sheetState = state,
            modifier = modifier,
            requester = requester,
            onFileSelected = { fileSelection ->
                val selectedDocs = (
                    messageState.value
                        .addMessageState.selectedDocuments
                        ?: emptyList()
                    )
                coroutines.launch {
                    // The hide is launched without waiting, so onFileSelected runs while the sheet
                    // is still animating closed. Example: two documents already selected plus this
                    // pick gives three to check against the restrictions.
                    state.hide()
                }
                onFileSelected(
                    restrictions,
                    selectedDocs + fileSelection,
                    dispatcher
                ) { snackbarType ->
                    coroutines.launch {
                        // Launched separately because showing a snackbar suspends until it is
                        // dismissed, and the selection callback must not block on that.
                        showSnackbar(snackbarHostState, snackbarType)
                    }
                }
            },
            onPhotoSelected = { photoSelection ->
                val selectedDocs = (
                    messageState.value
                        .addMessageState.selectedDocuments
                        ?: emptyList()
                    )
                coroutines.launch {
                    // Same order as for files: the sheet starts hiding and the photo is added
                    // after any documents already chosen before the combined list is checked.
                    state.hide()
                }
                onFileSelected(
                    restrictions,
                    selectedDocs + photoSelection,
                    dispatcher
                ) { snackbarType ->
                    coroutines.launch {
                        showSnackbar(snackbarHostState, snackbarType)
                    }
                }
            },
            onPhotoPickerSelected = {
                dispatcher(MessageViewActions.PhotoPickerOpened)
            },
            onFilePickerSelected = {
                dispatcher(MessageViewActions.FilePickerOpened)
            }
        )
    }
}

// Shows the snackbar type's name as the message and reports the result, if asked to
private suspend fun showSnackbar(
    snackbarHostState: SnackbarHostState,
    snackbarType: MessageSnackbarType,
    onResult: ((SnackbarResult) -> Unit)? = null
) {
    val result = snackbarHostState.showSnackbar(snackbarType.name)
    // Neither call in BottomSheetContent passes onResult, so the snackbar result is dropped there.
    onResult?.invoke(result)
}

/**
 * Previews render MessageViewContent alone, without the scaffold, bottom bar or sheet. They use
 * fixed preview state, a no-op dispatcher, fresh snackbar and list state, and no threadId. Each
 * one is drawn once for every theme from ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@OptIn(ExperimentalMaterialApi::class)
@Preview(name = "Messaging view with messages", showSystemUi = true)
@Composable
fun PreviewMessageScreen(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        MessageViewContent(
            state = StateFlowPreview(STATE),
            dispatcher = {},
            threadId = null,
            snackbarState = SnackbarHostState(),
            listState = LazyListState(),
            participantList = null,
            addMessageState = mutableStateOf(AddMessageViewState())
        )
    }
}

/**
 * Same setup as above, fed with BOXED_STATE.
 */
@ExcludeFromGeneratedCoverageReport
@OptIn(ExperimentalMaterialApi::class)
@Preview(name = "Messaging view with boxed messages", showSystemUi = true)
@Composable
fun PreviewMessageScreenWithBoxedFormat(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        MessageViewContent(
            state = StateFlowPreview(BOXED_STATE),
            dispatcher = {},
            threadId = null,
            snackbarState = SnackbarHostState(),
            listState = LazyListState(),
            participantList = null,
            addMessageState = mutableStateOf(AddMessageViewState())
        )
    }
}

/**
 * Same setup, fed with ERROR_STATE.
 */
@ExcludeFromGeneratedCoverageReport
@OptIn(ExperimentalMaterialApi::class)
@Preview(name = "Messaging view with messages errors", showSystemUi = true)
@Composable
fun PreviewMessageScreenError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        MessageViewContent(
            state = StateFlowPreview(ERROR_STATE),
            dispatcher = {},
            threadId = null,
            snackbarState = SnackbarHostState(),
            listState = LazyListState(),
            participantList = null,
            addMessageState = mutableStateOf(AddMessageViewState())
        )
    }
}

/**
 * Same setup, fed with PAGINATION_ERROR.
 */
@ExcludeFromGeneratedCoverageReport
@OptIn(ExperimentalMaterialApi::class)
@Preview(name = "Messaging view with messages pagination errors", showSystemUi = true)
@Composable
fun PreviewMessageScreenPaginationError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        MessageViewContent(
            state = StateFlowPreview(PAGINATION_ERROR),
            dispatcher = {},
            threadId = null,
            snackbarState = SnackbarHostState(),
            listState = LazyListState(),
            participantList = null,
            addMessageState = mutableStateOf(AddMessageViewState())
        )
    }
}

/**
 * Fed with PAGINATION_ERROR, the same state as the preview above. The non-replyable footer belongs
 * to BottomBar, which is not composed here.
 */
@ExcludeFromGeneratedCoverageReport
@OptIn(ExperimentalMaterialApi::class)
@Preview(name = "Messaging view with messages and Non replayble message", showSystemUi = true)
@Composable
fun PreviewMessageScreenWithNonReplayableMessage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        MessageViewContent(
            state = StateFlowPreview(PAGINATION_ERROR),
            dispatcher = {},
            threadId = null,
            snackbarState = SnackbarHostState(),
            listState = LazyListState(),
            participantList = null,
            addMessageState = mutableStateOf(AddMessageViewState())
        )
    }
}
