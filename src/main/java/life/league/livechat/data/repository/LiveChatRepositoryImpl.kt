/*
 * Keeps live chat state in a store that is fed by agent events from the chat client, user events,
 * visibility changes and sign-out. getInstance hands out one shared instance and creates it under
 * double-checked locking. Construction starts collecting agent events in the given scope and
 * registers a sign-out listener, so the state follows both without further calls. Callers read the
 * store's state flow and send user events, which reach both the store and the client.
 */
package life.league.livechat.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import life.league.core.state.Store
import life.league.core.util.SessionUtils
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.contract.LiveChatState
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.contract.VisibilityStatus
import life.league.livechat.data.datasource.store.LiveChatActions
import life.league.livechat.data.datasource.store.liveChatStore
import life.league.livechat.domain.repository.ChatVisibilityRepository

class LiveChatRepositoryImpl(
    private val store: Store<LiveChatState, LiveChatActions>,
    private val liveChatClient: LiveChatClient,
    sessionUtils: SessionUtils,
    coroutineScope: CoroutineScope
) :
    LiveChatRepository, ChatVisibilityRepository {

    companion object {
        /**
         * Volatile makes a written instance visible to threads that read it outside the lock.
         */
        @Volatile
        private var instance: LiveChatRepositoryImpl? = null

        /**
         * The arguments only matter on the first call; later calls return the existing instance
         * whatever they pass, including a different scope.
         */
        fun getInstance(
            liveChatClient: LiveChatClient,
            sessionUtils: SessionUtils,
            coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
        ) =
            instance ?: synchronized(this) {
                // The second null check stops two threads that both passed the first check from
                // building two instances.
                instance ?: LiveChatRepositoryImpl(
                    store = liveChatStore(coroutineScope),
                    liveChatClient = liveChatClient,
                    sessionUtils = sessionUtils,
                    coroutineScope = coroutineScope
                ).also { instance = it }
            }
    }

    private val chatState: StateFlow<LiveChatState> = store.state

    init {
        // Collection lasts as long as the supplied scope stays active, and each agent event
        // becomes a store action.
        liveChatClient.agentChatEvents.onEach { agentEvent ->
            store.dispatch(LiveChatActions.AgentEventReceived(agentEvent))
        }.launchIn(coroutineScope)

        sessionUtils.addSignOutListener { _, _ ->
            store.dispatch(LiveChatActions.UserSignedOut)
        }
    }

    override fun getChatState() = chatState
    /**
     * The store records the event before the client handles it.
     */
    override fun sendUserEvent(userChatEvent: UserChatEvent) {
        store.dispatch(LiveChatActions.UserEventSent(userChatEvent))
        liveChatClient.handleUserChatEvents(userChatEvent)
    }

    override fun setVisibility(visibilityStatus: VisibilityStatus) {
        store.dispatch(LiveChatActions.VisibilityChanged(visibilityStatus))
    }
}
