/*
 * Exposes the chat providers screen state as a StateFlow and forwards screen analytics events to
 * ChatProvidersAnalyticsTracker. The fetch flow's success value goes through toProviderUIModelList
 * and is wrapped in ChatProvidersScreenState, and refreshStateIn binds the result to refreshFlow
 * from the delegated Refreshable. The UI sends events through Input into an unbounded channel,
 * which one coroutine started in init within viewModelScope drains.
 */
package life.league.carehome.presentation.chatproviders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.carehome.analytics.ChatProvidersAnalyticsTracker
import life.league.carehome.analytics.ChatProvidersEvents
import life.league.carehome.domain.usecases.FetchProvidersUseCase
import life.league.carehome.presentation.mapper.toProviderUIModelList
import life.league.core.observable.State
import life.league.core.util.DefaultRefreshable
import life.league.core.util.Refreshable
import life.league.core.util.refreshStateIn

/**
 * The chat providers list: fetched when first collected and again on each refresh().
 */
class ChatProvidersViewModel(
    fetchProvidersUseCase: FetchProvidersUseCase,
    private val analytics: ChatProvidersAnalyticsTracker,
    refreshable: Refreshable = DefaultRefreshable(),
) : ViewModel(), Refreshable by refreshable {

    /**
     * Declared before init because init reads it, and initializers run in source order.
     */
    val input = Input()

    init {
        // Events are drained in send order by this one collector, so each reaches the tracker
        // once. The loop ends when viewModelScope is cancelled.
        input.analyticsEvent
            .receiveAsFlow()
            .onEach { event ->
                when (event) {
                    is ChatProvidersEvents.TrackChatProviderClick ->
                        analytics.trackResourceClick(event.provider.title)
                    // The history click and ViewLoaded carry no data and are matched by equality.
                    // Only the provider click passes data on, namely its provider's title.
                    ChatProvidersEvents.TrackChatHistoryClick -> analytics.trackHistoryButtonClick()
                    ChatProvidersEvents.ViewLoaded -> analytics.trackChatProviderScreenLoaded()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the success value is mapped: the provider list is converted by toProviderUIModelList
     * and then wrapped in the screen state.
     */
    val state: StateFlow<State<ChatProvidersScreenState>> = fetchProvidersUseCase()
        .map { outcome -> outcome.mapSuccess { ChatProvidersScreenState(it.toProviderUIModelList()) } }
        .refreshStateIn(viewModelScope, refreshFlow)

    class Input(
        internal val analyticsEvent: Channel<ChatProvidersEvents> = Channel(Channel.UNLIMITED),
    ) {
        // trySend never suspends on the UNLIMITED channel and fails only if the channel is closed.
        // Its ChannelResult is returned to the caller.
        fun setAnalyticEvent(event: ChatProvidersEvents) = analyticsEvent.trySend(event)
    }
}
