/*
 * Turns a collection id into screen state and sends analytics for what happens on the screen.
 * Input holds the id as a StateFlow and analytics events in an unlimited channel. state waits for
 * an id, fetches through the use case, maps successes to the UI model using two icon settings, and
 * queues a load or error event. It then exposes the result through refreshStateIn, tied to
 * refreshFlow from the Refreshable delegate. The init block drains the channel into the tracker
 * for the view model's lifetime.
 */
package life.league.carecollections.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.carecollections.analytics.CareCollectionAnalyticsEvents
import life.league.carecollections.analytics.CareCollectionsAnalyticsTracker
import life.league.carecollections.domain.usecase.GetCareCollectionUseCase
import life.league.carecollections.presentation.detail.model.CareCollectionScreenUiModel
import life.league.core.observable.State
import life.league.core.util.DefaultRefreshable
import life.league.core.util.Refreshable
import life.league.core.util.refreshStateIn
import life.league.healthneedspages.HealthNeedsPagesSettings
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * One care collection's detail: nothing is fetched until its id is set; it is fetched again on
 * each refresh(). A load, or its failure, is tracked once per fetch.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CareCollectionDetailViewModel(
    getCareCollectionUseCase: GetCareCollectionUseCase,
    private val careCollectionsAnalyticsTracker: CareCollectionsAnalyticsTracker,
    careCollectionProperties: HealthNeedsPagesSettings,
    refreshable: Refreshable = DefaultRefreshable(),
) : ViewModel(), Refreshable by refreshable {

    /**
     * Declared before init and before state because both read its flows. Kotlin initialises
     * properties and init blocks in declaration order, so moving input below them would leave it
     * null when they run.
     */
    val input = Input()

    init {
        // Events sent before this collector starts wait in the unlimited channel. receiveAsFlow
        // hands each one to this single collector exactly once.
        input.analyticsEvent
            .receiveAsFlow()
            .onEach { event ->
                when (event) {
                    is CareCollectionAnalyticsEvents.CareCollectionLoaded ->
                        careCollectionsAnalyticsTracker.trackCareCollectionScreenLoad(
                            event.careCollectionUiModel.id,
                            event.careCollectionUiModel.title,
                        )
                    is CareCollectionAnalyticsEvents.TrackLoadedError ->
                        careCollectionsAnalyticsTracker.trackCareCollectionScreenLoadError(event.errorDetail)
                    is CareCollectionAnalyticsEvents.TrackSolutionResourceClick ->
                        careCollectionsAnalyticsTracker.trackSolutionClick(
                            collectionId = event.collectionId,
                            subtopic = event.collectionTitle,
                            solutionTitle = event.title,
                            solutionType = event.type,
                            isRecommended = event.isRecommendedNextStep,
                        )
                    is CareCollectionAnalyticsEvents.TrackRatingWidgetClick ->
                        careCollectionsAnalyticsTracker.trackCareCollectionRatingClick(
                            event.collectionId,
                            event.collectionTitle,
                            event.rating,
                        )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * filterNotNull keeps any fetch from starting until setCollectionId is called. flatMapLatest
     * cancels the running fetch when a new id arrives, so setting "a" and then "b" quickly leaves
     * only b's outcome. Setting the same id again does not refetch, because a StateFlow drops
     * equal values; only refreshFlow does.
     */
    val state: StateFlow<State<CareCollectionScreenUiModel>> = input.collectionId
        .filterNotNull()
        .flatMapLatest { id -> getCareCollectionUseCase(id) }
        .map { outcome ->
            outcome.mapSuccess {
                it.toCareCollectionUiModel(
                    useExternalIcon = careCollectionProperties.enableLinkOutIconOnCareCollectionSolution,
                    useRecommendedExternalIcon =
                        careCollectionProperties.enableSquareNextStepIconOnOnCareCollectionSolution,
                )
            }
        }
        .onEach { outcome ->
            when (outcome) {
                is Success -> input.sendAnalyticsEvent(CareCollectionAnalyticsEvents.CareCollectionLoaded(outcome.response))
                is Failure -> input.sendAnalyticsEvent(CareCollectionAnalyticsEvents.TrackLoadedError(outcome.errorResponse))
            }
        }
        .refreshStateIn(viewModelScope, refreshFlow)

    class Input(
        internal val collectionId: MutableStateFlow<String?> = MutableStateFlow(null),
        internal val analyticsEvent: Channel<CareCollectionAnalyticsEvents> = Channel(Channel.UNLIMITED),
    ) {
        // Only a non-null id can be set, so once an id is set, collectionId never returns to null
        // and state never goes back to waiting for one.
        fun setCollectionId(id: String) {
            collectionId.value = id
        }

        // The Boolean-like result of trySend is returned to the caller. With an unlimited channel,
        // it fails only when the channel is closed, never for lack of room.
        fun sendAnalyticsEvent(event: CareCollectionAnalyticsEvents) = analyticsEvent.trySend(event)
    }
}
