/*
 * Renders the live chat screen from a LiveChatState snapshot. Every user gesture becomes a
 * LiveChatAction sent through the Store's dispatch, so the composables keep only remembered UI
 * state such as the scaffold, sheet and list states. LiveChatScreen builds a scaffold whose
 * content is a modal bottom sheet layout. That layout wraps a loading crossfade, with the message
 * list or a full-screen error beneath it. The bottom bar holds suggestion chips and either a
 * closed-chat banner or the message composer. The resend sheet, the exit dialog and the
 * sending-error snackbar are each driven by a flag or event in the state, and each is cleared by
 * dispatching an action back to the store.
 */
package life.league.livechat.presentation.livechat

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.state.Store
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.component.LiveChatClosedChat
import life.league.livechat.presentation.component.LiveChatErrorScreenView
import life.league.livechat.presentation.component.LiveChatLeavingDialog
import life.league.livechat.presentation.component.LiveChatResendMessageBottomSheet
import life.league.livechat.presentation.component.LiveChatToolbar
import life.league.livechat.presentation.component.SendMessageComponent
import life.league.livechat.presentation.component.SetSnackBar
import life.league.livechat.presentation.component.chipscomponent.ChipsChoiceGroup
import life.league.livechat.presentation.livechat.model.ChipsList
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.extension.navigateToUrl

/**
 * The system back button and the toolbar's minimize button both dispatch LeaveChat. The toolbar's
 * end action only opens the confirmation dialog and does not end the chat itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LiveChatScreen(
    state: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>,
    drawables: LiveChatDrawables,
) {
    val scaffoldState = rememberScaffoldState()
    // This scope lives as long as the screen's composition and is handed to SetSnackBar for
    // showing snackbars.
    val coroutineScope = rememberCoroutineScope()
    // confirmValueChange is asked before the sheet settles in a new state, and returning false
    // vetoes the move. A confirmed move to Hidden clears showResendMessageSheet in the store, so
    // the flag follows the sheet when it is dismissed.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                // The flag is cleared while the sheet is still animating out, so SetupButtonBar
                // can draw the bottom bar again as soon as the state updates.
                store.dispatch(LiveChatAction.ShowResendMessageBottomSheet(false))
            }
            // The sheet is never allowed to rest half expanded
            it != ModalBottomSheetValue.HalfExpanded
        },
    )
    BackHandler {
        store.dispatch(LiveChatAction.LeaveChat)
    }
    // While a FullScreenError is shown the bottom bar lambda returns early and draws nothing, so
    // the error view has no composer or chips under it. The snackbar host gets a callback that
    // dispatches SnackbarShown.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LiveChatToolbar(
                title = stringResource(id = R.string.liveChat_screen_toolbar_title),
                onActionClicked = {
                    store.dispatch(LiveChatAction.SetExitDialog(ExitDialogEvent.ShowExitDialog()))
                },
                onMinimizeClicked = { store.dispatch(LiveChatAction.LeaveChat) },
                secondaryButtonText = stringResource(id = R.string.liveChat_screen_toolbar_secondary_action),
                showEndButton = state.showEndChatButton,
                showMinimizeButton = state.isMinimizeButtonVisible,
            )
        },
        bottomBar = {
            if (state.statusError is LiveChatStatusError.FullScreenError) return@Scaffold
            SetupButtonBar(state = state, onAction = store.dispatch)
        },
        snackbarHost = { hostState ->
            SetSnackBar(
                snackbarHostState = hostState,
                state = state,
                coroutineScope = coroutineScope,
                snackbarShown = { store.dispatch(LiveChatAction.SnackbarShown) },
            )
        },
        content = {
            LiveChatModalBottomSheetLayout(
                values = it,
                sheetState = sheetState,
                store = store,
                state = state,
                scaffoldState = scaffoldState,
                drawables = drawables,
            )
        },
    )
}

/**
 * Places the resend sheet over the main content. The sheet body and the main content read the same
 * LiveChatState, so both change on the same state update. Both top corners use the noneSize
 * radius. The test tag is on the whole layout, content included.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
@Composable
private fun LiveChatModalBottomSheetLayout(
    values: PaddingValues,
    sheetState: ModalBottomSheetState,
    store: Store<LiveChatState, LiveChatAction>,
    state: LiveChatState,
    scaffoldState: ScaffoldState,
    drawables: LiveChatDrawables,
) {
    // Sheet show and hide coroutines are launched in this scope, so they are cancelled if this
    // layout leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The Crossfade switches content whenever showLoading flips, and the current flag is passed to
    // the content builder it calls.
    ModalBottomSheetLayout(
        sheetContent = {
            LiveChatSheetContent(
                scope = coroutineScope,
                state = sheetState,
                liveChatState = state,
                store = store,
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .testTag("MessageResendSheet"),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = GenesisTheme.border.radius.noneSize,
            topEnd = GenesisTheme.border.radius.noneSize,
        ),
        content = {
            Crossfade(targetState = state.showLoading, label = "LiveChatScreenLoading") { isLoading ->
                LiveChatSheetContent(
                    state = state,
                    store = store,
                    context = context,
                    scaffoldState = scaffoldState,
                    drawables = drawables,
                )(isLoading)
            }
        },
    )
}

/**
 * Picks between a full-screen error and the message list. The error's title and message come from
 * the FullScreenError itself, and its button dispatches a back navigation rather than a retry.
 */
@Composable
internal fun LiveChatContent(
    state: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>,
    context: Context,
    scaffoldState: ScaffoldState,
    drawables: LiveChatDrawables,
) {
    when (val error = state.statusError) {
        is LiveChatStatusError.FullScreenError -> LiveChatErrorScreenView(
            icon = drawables.errorScreenIcon,
            title = error.errorTitle,
            subtitle = error.errorMessage,
            onButtonClicked = { store.dispatch(LiveChatAction.SetNavigation(NavigationEventUI.NavigateBack)) },
        )
        else -> LiveChatThreads(
            context = context,
            state = state,
            store = store,
            drawables = drawables,
            scaffoldState = scaffoldState,
        )
    }
}

/**
 * Draws nothing while the resend sheet is open. Otherwise it stacks optional suggestion chips
 * above either the closed-chat banner or the composer.
 */
@Composable
private fun SetupButtonBar(
    state: LiveChatState,
    onAction: (LiveChatAction) -> Unit,
) {
    if (state.showResendMessageSheet) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (state.suggestionsEvent is SuggestionEventUI.ShowSuggestions) {
            val event = state.suggestionsEvent
            ChipsChoiceGroup(
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.threeQuarters,
                ),
                options = ChipsList(event.items),
                onClickSuggestion = { selectedChip ->
                    val link = selectedChip.link
                    if (link != null) {
                        // A chip with a link opens its deeplink through the navigateToUrl
                        // extension on the dispatch function and is not sent into the chat. Only
                        // chips without a link become a SendSuggestion action.
                        onAction.navigateToUrl(link.deeplink)
                    } else {
                        onAction(LiveChatAction.OnSetSuggestion(SuggestionEventUI.SendSuggestion(selectedChip)))
                    }
                },
            )
        }
        when {
            // A closed chat replaces the composer with a banner. For every other status, the
            // composer appears only when showSendButtonComponent is set.
            state.statusError == LiveChatStatusError.ChatClosed -> {
                LiveChatClosedChat(
                    title = stringResource(
                        id = R.string.liveChat_chat_closed,
                    ),
                )
            }
            else -> {
                if (state.showSendButtonComponent) {
                    SendMessageComponent(
                        state = state,
                        dispatch = onAction,
                    )
                }
            }
        }
    }
}

/**
 * Fills the modal sheet only while showResendMessageSheet is set. Otherwise the sheet has no
 * content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LiveChatSheetContent(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    liveChatState: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>,
) {
    if (liveChatState.showResendMessageSheet) {
        LiveChatResendMessageBottomSheet(
            onTryAgainSelected = { store.dispatch(LiveChatAction.OnResendMessageTryAgainSelected) },
            onCancelSelected = { hideBottomSheet(scope, state) },
        )
        // The flag drives the sheet: show() is launched once each time the flag becomes set.
        // Cancel only hides the sheet, and the Hidden check in confirmValueChange then clears the
        // flag.
        LaunchedEffect(Unit) {
            showBottomSheet(scope, state)
        }
    }
}

/**
 * hide() is a suspend call that runs the sheet's animation, so it is launched in the given scope
 * from the click callback.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun hideBottomSheet(scope: CoroutineScope, state: ModalBottomSheetState) {
    scope.launch {
        state.hide()
    }
}

/**
 * Like hideBottomSheet, show() suspends while the sheet animates open, so it needs a coroutine
 * scope.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun showBottomSheet(scope: CoroutineScope, state: ModalBottomSheetState) {
    scope.launch {
        state.show()
    }
}

/**
 * Lays out a header item, then the messages, then the typing indicator last, so the indicator sits
 * below the newest message.
 */
@Composable
fun LiveChatThreads(
    context: Context,
    state: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>,
    drawables: LiveChatDrawables,
    scaffoldState: ScaffoldState,
) {
    val listState = rememberLazyListState()
    // Messages are keyed by eventId, which must be unique within state.messages because LazyColumn
    // rejects duplicate keys. Each message item is given the whole list and its own index rather
    // than the single message.
    LazyColumn(
        modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.one,
            )
            .fillMaxSize()
            .imePadding()
            .testTag("MessageList"),
        state = listState,
        verticalArrangement = Arrangement.Top,
        content = {
            item {
                LiveChatStartedDateItem(state)(this)
            }
            itemsIndexed(
                items = state.messages,
                key = { _, it ->
                    it.eventId
                },
                itemContent = { index, _ ->
                    LiveChatMessageItem(
                        items = state.messages,
                        drawables = drawables,
                        store = store,
                    )(this, index)
                },
            )

            state.typingParticipant?.let { participant ->
                item {
                    // This item is added only while typingParticipant is non-null.
                    LiveChatTypingIndicatorItem(drawables = drawables, chatParticipant = participant)(this)
                }
            }
        },
    )

    // Keyed on the error and the message count, so an error is shown once and a new message still
    // scrolls the list to the latest. A new key cancels the previous run, so no snackbar is queued
    // twice.
    LaunchedEffect(state.statusError, state.messages.size) {
        showErrorAndScrollToLatest(
            state = state,
            context = context,
            store = store,
            scaffoldState = scaffoldState,
            scrollState = listState,
        )
    }

    // SetExitDialog is called only from this list. While LiveChatContent shows the full-screen
    // error instead of the list, no exit dialog is composed.
    SetExitDialog(
        state = state,
        store = store,
    )
}

@Composable
fun SetExitDialog(
    state: LiveChatState,
    store: Store<LiveChatState, LiveChatAction>,
) {
    val event = state.exitDialogEvent
    // The url is taken from the ShowExitDialog event that is current when the dialog composes, and
    // it is forwarded with EndChatConfirmed. Dismissing swaps the event for DismissDialog, which
    // removes the dialog on the next recomposition.
    if (event is ExitDialogEvent.ShowExitDialog) {
        LiveChatLeavingDialog(
            onDismiss = { store.dispatch(LiveChatAction.SetExitDialog(ExitDialogEvent.DismissDialog)) },
            onDiscardConfirmed = {
                store.dispatch(LiveChatAction.EndChatConfirmed(event.url))
            },
        )
    }
}

/**
 * Handles a sending error once. A SendingMessageError shows a snackbar, and only after that call
 * returns is the status reset to None. Any other status is left as it is.
 */
internal suspend fun showErrorSendingMessage(
    state: LiveChatState,
    context: Context,
    store: Store<LiveChatState, LiveChatAction>,
    scaffoldState: ScaffoldState,
) {
    if (state.statusError is LiveChatStatusError.SendingMessageError) {
        // showSnackbar suspends until the snackbar is dismissed or times out. If the calling
        // coroutine is cancelled first, the reset below is skipped and the error stays set.
        showSnackbar(context, scaffoldState.snackbarHostState)
        store.dispatch(LiveChatAction.SetErrorStatus(LiveChatStatusError.None))
    }
}

/**
 * The message is a fixed string resource, shown with no action label and the default duration.
 */
private suspend fun showSnackbar(
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    snackbarHostState.showSnackbar(
        context.getString(
            R.string.liveChat_screen_error_sending_message_title,
        ),
    )
}
