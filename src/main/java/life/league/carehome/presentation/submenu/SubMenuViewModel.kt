/*
 * Loads one quick action's sub menu once an id is set, and tracks the sub menu's analytics.
 * setQuickActionId writes a MutableStateFlow. state drops that flow's initial null, runs
 * fetchQuickActionsSubMenuUseCase for the latest id, and maps Success to Loaded and Failure to
 * Failed. Analytics events go through an unbounded channel drained by a coroutine started in init;
 * the selected-question event also carries the masonryConfigKey given at construction.
 */
package life.league.carehome.presentation.submenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.carehome.analytics.SubMenuAnalyticsEvents
import life.league.carehome.analytics.trackCareMenuBackToMenu
import life.league.carehome.analytics.trackCareMenuScreenLoaded
import life.league.carehome.analytics.trackFooterActionButton
import life.league.carehome.analytics.trackSelectQuickActionQuestion
import life.league.carehome.domain.usecases.FetchQuickActionsSubMenuUseCase
import life.league.carehome.presentation.mapper.toQuickActionsUIModel
import life.league.carehome.presentation.model.QuickActionsUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * One quick action's sub menu: nothing is fetched until its id is set, and setting another id
 * fetches that one instead.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SubMenuViewModel(
    fetchQuickActionsSubMenuUseCase: FetchQuickActionsSubMenuUseCase,
    private val masonryConfigKey: String,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Declared before init and state because both read it, and initializers run in source order.
     */
    val input = Input()

    init {
        // Each event is handled once, in send order. The collection ends when viewModelScope is
        // cancelled.
        input.analyticsEvent
            .receiveAsFlow()
            .onEach { event ->
                when (event) {
                    // Only ViewLoaded carries no data; each of the other events passes its title
                    // to the tracker.
                    SubMenuAnalyticsEvents.ViewLoaded -> analyticsTracker.trackCareMenuScreenLoaded()
                    is SubMenuAnalyticsEvents.SelectedQuickAction ->
                        analyticsTracker.trackSelectQuickActionQuestion(
                            configKey = masonryConfigKey,
                            questionTitle = event.title
                        )
                    is SubMenuAnalyticsEvents.FooterActionButton ->
                        analyticsTracker.trackFooterActionButton(event.title)
                    is SubMenuAnalyticsEvents.BackToMenu ->
                        analyticsTracker.trackCareMenuBackToMenu(event.title)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Example: calling setQuickActionId("a") and then "b" while a's fetch is still running cancels
     * a's flow, so only b's outcomes reach state. Setting "a" twice in a row fetches once, because
     * MutableStateFlow skips a value equal to its current one. With Lazily, the chain starts at
     * the first collector and stays active until viewModelScope is cancelled. Until a non-null id
     * arrives, state stays Uninitialized.
     */
    val state: StateFlow<State<QuickActionsUIModel>> = input.quickActionId
        .filterNotNull()
        .flatMapLatest { id -> fetchQuickActionsSubMenuUseCase(id) }
        .map { outcome ->
            when (outcome) {
                is Success -> Loaded(outcome().toQuickActionsUIModel())
                is Failure -> Failed(outcome.errorResponse, outcome.throwable)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, Uninitialized())

    /**
     * The defaults give each Input its own id holder and channel; the constructor parameters allow
     * other instances to be supplied.
     */
    class Input(
        internal val quickActionId: MutableStateFlow<String?> = MutableStateFlow(null),
        internal val analyticsEvent: Channel<SubMenuAnalyticsEvents> = Channel(Channel.UNLIMITED),
    ) {
        // The parameter is non-null, so after the first call this setter never gives filterNotNull
        // a null to drop.
        fun setQuickActionId(id: String) {
            quickActionId.value = id
        }

        // trySend never suspends on the UNLIMITED channel and fails only if the channel is closed.
        fun sendAnalyticsEvent(event: SubMenuAnalyticsEvents) = analyticsEvent.trySend(event)
    }
}
