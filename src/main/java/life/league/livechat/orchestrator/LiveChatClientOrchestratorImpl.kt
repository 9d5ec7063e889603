/*
 * Routes a chat between a default live chat client and an optional handoff-capable client, and
 * exposes them as one client whose agent events all come from a single replaying shared flow. A
 * StartChat event picks the active client from its config, merges that config into a stored map
 * and launches collectors that forward the chosen client's agent events. A handoff event from the
 * handoff-capable client moves the chat to the default client. EndChat or a ChatEnded event
 * cancels every collector, clears the replay cache and the stored config, and resets the active
 * client.
 */
package life.league.livechat.orchestrator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.HandoffCapableLiveChatClient
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.UserChatEvent

class LiveChatClientOrchestratorImpl(
    private val liveChatClient: LiveChatClient,
    private val handoffCapableLiveChatClient: HandoffCapableLiveChatClient?,
    private val coroutineScope: CoroutineScope
) : LiveChatClientOrchestrator {
    private var activeLiveChatClient: LiveChatClient? = null
    private var defaultClientEvents: Job? = null
    private var handoffCapableClientEvents: Job? = null
    private var handoffEventsJob: Job? = null
    /**
     * With replay of one, a late subscriber receives the last agent event, so this cache is
     * cleared when a chat stops.
     */
    private val orchestratorAgentEvents = MutableSharedFlow<AgentChatEvent>(replay = 1)
    /**
     * Holds config from StartChat and from handoff metadata; putAll lets later keys overwrite
     * earlier ones of the same name.
     */
    private val startChatConfigs = mutableMapOf<String, Any>()

    override var currentLiveChatClient: LiveChatClient = object : LiveChatClient {
        override val agentChatEvents: SharedFlow<AgentChatEvent> = orchestratorAgentEvents

        override fun handleUserChatEvents(event: UserChatEvent) {
            when (event) {
                is UserChatEvent.StartChat -> {
                    // Runs first so the active client is chosen before the event is forwarded, and
                    // the forwarded event carries the merged map rather than only this event's
                    // config.
                    startListeningToEvents(event.config)
                    activeLiveChatClient?.handleUserChatEvents(
                        event.copy(config = startChatConfigs)
                    )
                }
                is UserChatEvent.EndChat -> {
                    // Sent before stopping, so EndChat goes to the client running the current
                    // chat before the active client is reset.
                    activeLiveChatClient?.handleUserChatEvents(event)
                    stopListeningToEvents()
                }
                else -> activeLiveChatClient?.handleUserChatEvents(event)
            }
        }
    }

    private fun listenToClientEvents() {
        defaultClientEvents = liveChatClient.agentChatEvents.onEach { event ->
            orchestratorAgentEvents.emit(event)

            // ChatEnded is emitted before teardown, so live subscribers receive it even though the
            // replay cache is then cleared.
            if (event is AgentChatEvent.ChatEnded) stopListeningToEvents()
        }.launchIn(coroutineScope)
    }

    private fun listenToHandoffCapableClientEvents(client: HandoffCapableLiveChatClient) {
        handoffCapableClientEvents = client.agentChatEvents.onEach { event ->
            orchestratorAgentEvents.emit(event)

            if (event is AgentChatEvent.ChatEnded) stopListeningToEvents()
        }.launchIn(coroutineScope)
    }

    // On a handoff, ends the chat on the handoff-capable client and restarts it on the default client.
    private fun listenToHandoffEvents(client: HandoffCapableLiveChatClient) {
        handoffEventsJob = client.handoffEvents.onEach { event ->
            handoffCapableClientEvents?.cancel()
            client.handleUserChatEvents(UserChatEvent.EndChat())

            activeLiveChatClient = liveChatClient
            listenToClientEvents()

            event.metadata?.let { startChatConfigs.putAll(it) }
            liveChatClient.handleUserChatEvents(
                UserChatEvent.StartChat(
                    config = startChatConfigs,
                )
            )

            // Only the first handoff event is acted on.
            handoffEventsJob?.cancel()
        }.launchIn(coroutineScope)
    }

    private fun startListeningToEvents(chatConfig: Map<String, Any>? = null) {
        if (chatConfig != null) startChatConfigs.putAll(chatConfig)

        // For example, a config of DEFAULT_PROVIDER to "agent" selects the handoff-capable client
        // if one exists, and otherwise the default client; any other value or a null config
        // selects the default client.
        if (chatConfig != null && chatConfig[DEFAULT_PROVIDER_KEY] == AI_DEFAULT_PROVIDER) {
            activeLiveChatClient = handoffCapableLiveChatClient ?: liveChatClient

            handoffCapableLiveChatClient?.let {
                listenToHandoffCapableClientEvents(it)
                listenToHandoffEvents(it)
            } ?: listenToClientEvents()
        } else {
            activeLiveChatClient = liveChatClient
            listenToClientEvents()
        }
    }

    private fun stopListeningToEvents() {
        defaultClientEvents?.cancel()
        handoffCapableClientEvents?.cancel()
        handoffEventsJob?.cancel()
        orchestratorAgentEvents.resetReplayCache()
        startChatConfigs.clear()
        // Between chats, the handoff-capable client stays active when it exists.
        activeLiveChatClient = handoffCapableLiveChatClient ?: liveChatClient
    }

    companion object {
        private const val AI_DEFAULT_PROVIDER = "agent"
        private const val DEFAULT_PROVIDER_KEY = "DEFAULT_PROVIDER"

        fun getInstance(
            liveChatClient: LiveChatClient,
            handoffCapableLiveChatClient: HandoffCapableLiveChatClient?,
            coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
        ): LiveChatClientOrchestrator {
            return LiveChatClientOrchestratorImpl(liveChatClient, handoffCapableLiveChatClient, coroutineScope)
        }
    }
}
