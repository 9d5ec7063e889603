/*
 * Builds the live chat screen's MVI store and feeds its state into LiveChatScreen. The store is
 * made from a LiveChatReducer and a new list of side effects, all wired from the LiveChat
 * component. It survives saved-state restores by saving only its state. When it first enters
 * composition, the container dispatches OnInit with the questionnaire answers. It then collects
 * the store's state with lifecycle awareness and passes that state to the screen, along with the
 * store as the dispatcher.
 */
package life.league.livechat.presentation.livechat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.livechat.configuration.LiveChat
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.reducer.LiveChatReducer
import life.league.livechat.presentation.livechat.store.sideeffect.ChatVisibilitySideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.FetchMessagesSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.LeaveChatSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.LiveChatAnalyticsTrackerSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.ResendMessageSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.SendMessageSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.SendSuggestionEventSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.SyncMessagesSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.UserNavigationSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.UserTypingSideEffect

/**
 * When no store is passed in, one is remembered through rememberSaveable. The first time, init
 * builds it with an empty LiveChatState; after recreation, the saver's restore builds it around
 * the saved state instead. Both paths tie the store to the same scope, which by default is the
 * composition's own coroutine scope and is cancelled when the container leaves composition.
 */
@Composable
fun LiveChatContainer(
    navController: NavController?,
    answers: LiveChatContainerQuestionnaireAnswers,
    scope: CoroutineScope = rememberCoroutineScope(),
    store: Store<LiveChatState, LiveChatAction> =
        rememberSaveable(
            saver =
                run {
                    // Only the state is saved; the store is rebuilt around it on restore.
                    val save: SaverScope.(Store<LiveChatState, LiveChatAction>) -> LiveChatState = { it.state.value }
                    // Restore uses the navController and scope of the new composition and reads
                    // the navigate-away flag from the component again, since none of these are
                    // part of the saved state.
                    val restore: (LiveChatState) -> Store<LiveChatState, LiveChatAction> = { state ->
                        MVIStore(
                            coroutineScope = scope,
                            initialState = state,
                            reducer = LiveChatReducer(LiveChat.liveChatComponent.isNavigateAwayEnabled()),
                            sideEffects = createLiveChatSideEffects(navController, scope),
                        )
                    }
                    // The saved LiveChatState must be a type the saved-state registry can hold,
                    // such as a Parcelable, or rememberSaveable rejects it when saving.
                    Saver(save = save, restore = restore)
                },
            init = {
                MVIStore(
                    coroutineScope = scope,
                    initialState = LiveChatState(),
                    reducer = LiveChatReducer(LiveChat.liveChatComponent.isNavigateAwayEnabled()),
                    sideEffects = createLiveChatSideEffects(navController, scope),
                )
            },
        ),
) {
    // Keyed on Unit, this runs once each time the container enters composition, so after
    // recreation OnInit is dispatched again against the restored state. Later changes to answers
    // do not dispatch it again.
    LaunchedEffect(Unit) {
        val initAction = LiveChatAction.OnInit(answers.data)
        store.dispatch(initAction)
    }
    // remember keeps the same flow across recompositions. Collection runs only while the lifecycle
    // is at least started, so the screen stops receiving updates in the background.
    val state by remember(store.state) { store.state }.collectAsStateWithLifecycle()
    LiveChatScreen(
        state,
        store,
        LiveChat.liveChatComponent.liveChatDrawables,
    )
}

/**
 * Each call creates new side-effect instances, so the init and restore paths never share them
 * between stores. The navigate-away flag given here matches the one given to the reducer, and
 * FetchMessagesSideEffect gets the same scope the store runs on.
 */
private fun createLiveChatSideEffects(
    navController: NavController?,
    scope: CoroutineScope,
) = listOf(
        SendMessageSideEffect(
            LiveChat.liveChatComponent.sendUserEventUseCase,
            LiveChat.liveChatComponent.getUserChatParticipantUseCase,
            LiveChat.liveChatComponent.timeFormatter,
            LiveChat.liveChatComponent.liveChatMessagesProvider,
        ),
        UserNavigationSideEffect(
            navController,
            LiveChat.liveChatComponent.navRouter,
            LiveChat.liveChatComponent.isNavigateAwayEnabled(),
        ),
        LeaveChatSideEffect(
            LiveChat.liveChatComponent.sendUserEventUseCase,
            LiveChat.liveChatComponent.liveChatMessagesProvider,
            LiveChat.liveChatComponent.isNavigateAwayEnabled(),
        ),
        UserTypingSideEffect(
            LiveChat.liveChatComponent.sendUserEventUseCase,
            LiveChat.liveChatComponent.getUserChatParticipantUseCase,
        ),
        FetchMessagesSideEffect(
            LiveChat.liveChatComponent.activeLiveChatClient,
            scope,
            LiveChat.liveChatComponent.timeFormatter,
            LiveChat.liveChatComponent.getStartChatConfigUseCase,
            LiveChat.liveChatComponent.getConfigsUseCase,
            LiveChat.liveChatComponent.liveChatMessagesProvider,
            LiveChat.liveChatComponent.sendUserEventUseCase,
            LiveChat.liveChatRepository,
        ),
        SyncMessagesSideEffect(
            LiveChat.liveChatComponent.getUserChatParticipantUseCase,
            LiveChat.liveChatComponent.timeFormatter,
            LiveChat.liveChatComponent.liveChatMessagesProvider,
            LiveChat.liveChatRepository,
        ),
        SendSuggestionEventSideEffect(
            LiveChat.liveChatComponent.sendUserEventUseCase,
            LiveChat.liveChatComponent.getUserChatParticipantUseCase,
            LiveChat.liveChatComponent.timeFormatter,
            LiveChat.liveChatComponent.liveChatMessagesProvider,
        ),
        ResendMessageSideEffect(
            LiveChat.liveChatComponent.sendUserEventUseCase,
            LiveChat.liveChatComponent.getUserChatParticipantUseCase,
            LiveChat.liveChatComponent.liveChatMessagesProvider,
        ),
        LiveChatAnalyticsTrackerSideEffect(
            LiveChat.liveChatComponent.liveChatAnalyticsTracker,
            LiveChat.liveChatRepository,
        ),
        ChatVisibilitySideEffect(
            LiveChat.liveChatComponent.setChatVisibilityUseCase,
        ),
    )
