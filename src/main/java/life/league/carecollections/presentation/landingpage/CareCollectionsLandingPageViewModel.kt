/*
 * Exposes the care collection groups as a StateFlow and sends screen analytics to the tracker. The
 * use case's flow is mapped so that only a success is converted with toDataByTopicUIList, and
 * refreshStateIn then binds it to refreshFlow from the delegated Refreshable. The UI pushes events
 * through Input, and one coroutine started in init and tied to viewModelScope drains its channel.
 */
package life.league.carecollections.presentation.landingpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.carecollections.analytics.CareCollectionsAnalyticsTracker
import life.league.carecollections.analytics.LandingPageAnalyticsEvents
import life.league.carecollections.domain.usecase.GetCollectionLandingPageUseCase
import life.league.carecollections.presentation.landingpage.mapper.toDataByTopicUIList
import life.league.carecollections.presentation.landingpage.model.CareCollectionGroupUIModel
import life.league.core.observable.State
import life.league.core.util.DefaultRefreshable
import life.league.core.util.Refreshable
import life.league.core.util.refreshStateIn

/**
 * The care collections landing page: the groups are fetched when first collected and again on
 * each refresh().
 */
class CareCollectionsLandingPageViewModel(
    getCollectionLandingPageUseCase: GetCollectionLandingPageUseCase,
    private val careCollectionsAnalyticsTracker: CareCollectionsAnalyticsTracker,
    refreshable: Refreshable = DefaultRefreshable(),
) : ViewModel(), Refreshable by refreshable {

    /**
     * Declared above init on purpose: Kotlin runs property initializers and init blocks in source
     * order, so init would otherwise read input before it is assigned.
     */
    val input = Input()

    init {
        // receiveAsFlow gives each event to one collector, and this is the collector the view
        // model starts. Each sent event is therefore tracked once, in send order, until
        // viewModelScope is cancelled.
        input.analyticsEvent
            .receiveAsFlow()
            .onEach { event ->
                when (event) {
                    // ViewLoaded carries no data and is matched by equality. The click case needs
                    // is because it carries the subtopic that the tracker records.
                    LandingPageAnalyticsEvents.ViewLoaded ->
                        careCollectionsAnalyticsTracker.trackLandingPageScreenLoaded()
                    is LandingPageAnalyticsEvents.TrackCareCollectionsClick ->
                        careCollectionsAnalyticsTracker.trackCareCollectionClick(event.subtopic)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * mapSuccess converts only the success value with toDataByTopicUIList before refreshStateIn
     * turns the flow into state.
     */
    val state: StateFlow<State<List<CareCollectionGroupUIModel>>> = getCollectionLandingPageUseCase()
        .map { outcome -> outcome.mapSuccess { it.toDataByTopicUIList() } }
        .refreshStateIn(viewModelScope, refreshFlow)

    class Input(
        internal val analyticsEvent: Channel<LandingPageAnalyticsEvents> = Channel(Channel.UNLIMITED),
    ) {
        // On an UNLIMITED channel trySend never suspends and never drops an event for lack of
        // room. It fails only if the channel is closed, and the ChannelResult is returned to the
        // caller.
        fun sendAnalyticsEvent(event: LandingPageAnalyticsEvents) = analyticsEvent.trySend(event)
    }
}
