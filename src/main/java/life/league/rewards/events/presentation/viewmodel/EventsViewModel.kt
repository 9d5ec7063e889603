/*
 * Turns rewards events into a chain of UI states. While both feature flags are true, events from a
 * listener go into a queue, and each non-null update the queue publishes becomes a toast. Toast,
 * progress-dialog and celebration-dialog actions are tracked, then lead on: see-more opens the
 * more-updates list, and dismissing moves to celebrations if there are any. Closing a celebration,
 * or having none, advances the queue. All screens share one StateFlow, and a follow-up chosen in
 * the progress dialog waits until the celebration dialog closes.
 */
package life.league.rewards.events.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import life.league.analytics.RewardsEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.rewards.analytics.trackCelebrationModalButtonClicked
import life.league.rewards.analytics.trackCelebrationModalScreenLoaded
import life.league.rewards.analytics.trackProgressModalButtonClicked
import life.league.rewards.analytics.trackProgressModalScreenLoaded
import life.league.rewards.analytics.trackProgressModelViewAllButtonClicked
import life.league.rewards.analytics.trackProgressToastScreenLoaded
import life.league.rewards.core.usecase.IsAchievementsEnabledUseCase
import life.league.rewards.core.usecase.IsEventsUpdatesEnabledUseCase
import life.league.rewards.events.domain.usecases.ListenToEventsUseCase
import life.league.rewards.events.presentation.notification.UpdatesUIModel

class EventsViewModel(
    private val isAchievementsEnabledUseCase: IsAchievementsEnabledUseCase,
    private val isEventsUpdatesEnabledUseCase: IsEventsUpdatesEnabledUseCase,
    private val listenToEventsUseCase: ListenToEventsUseCase,
    private val eventsQueue: EventsQueue,
    private val analyticsTracker: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Read from the queue on every access, not cached, so each handler sees the update the queue
     * holds when the event arrives.
     */
    private val currentUpdate: UpdatesUIModel?
        get() = eventsQueue.currentUpdate

    /**
     * StateFlow drops a value equal to the current one, so emitting an equal state twice in a row
     * reaches collectors only once.
     */
    private val _state = MutableStateFlow<EventsState>(EventsState.ClearEvents)
    val state: StateFlow<EventsState> = _state

    init {
        // Null updates are skipped, so the last shown state stays in place until the queue
        // publishes a real update.
        eventsQueue.nextUpdate.filterNotNull()
            .onEach {
                _state.emit(EventsState.ShowNotification(it))
            }.launchIn(viewModelScope)
    }

    /**
     * Kept so that a repeated getEvents call cancels the earlier collection; two calls leave one
     * active pipeline.
     */
    private var getEventsJob: Job? = null

    /**
     * Set only when a celebration dialog is about to show, and consumed by that dialog's CLOSE
     * button.
     */
    private var pendingPostCelebrationAction: (() -> Unit)? = null

    // Returns the pending action and clears it so it runs at most once.
    private val getPendingPostCelebrationAction: (() -> Unit)?
        get() {
            val action = pendingPostCelebrationAction
            pendingPostCelebrationAction = null
            return action
        }

    private fun navigateToUrl(url: String) {
        viewModelScope.launch {
            _state.emit(EventsState.NavigateToUrl(url))
        }
    }

    private fun navigateToViewAllAchievements() {
        viewModelScope.launch { _state.emit(EventsState.ShowAllAchievements) }
    }

    /**
     * With a non-empty celebration list, the follow-up is stored and runs when the dialog closes.
     * Otherwise it runs now and the queue advances. For example, VIEW_ALL with no celebrations
     * emits ShowAllAchievements and then calls next().
     */
    private fun tryShowingCelebration(actions: DialogActions? = null) {
        currentUpdate?.celebrations?.takeIf { it.isNotEmpty() }?.let {
            pendingPostCelebrationAction = actions.mapPendingAction()

            viewModelScope.launch {
                _state.emit(EventsState.ShowCelebrationDialog(it))
            }
        } ?: run {
            actions.mapPendingAction()?.invoke()
            eventsQueue.next()
        }
    }

    /**
     * Only VIEW_ALL has a follow-up; every other action, and null, yields none.
     */
    private fun DialogActions?.mapPendingAction(): (() -> Unit)? {
        return when (this) {
            DialogActions.VIEW_ALL -> ::navigateToViewAllAchievements
            else -> null
        }
    }

    /**
     * When moreUpdates is null or empty, nothing is emitted and the queue does not advance.
     */
    private fun tryShowingMoreUpdates() {
        currentUpdate?.moreUpdates?.takeIf { it.isNotEmpty() }?.let { updates ->
            viewModelScope.launch { _state.emit(EventsState.ShowMoreUpdates(updates)) }
        }
    }

    /**
     * The two flags are read on ioDispatcher and combined, and only a true result passes. Each new
     * true value cancels the running listener and starts a fresh one. Consecutive equal events are
     * dropped, and queue insertion runs on Main.
     */
    fun getEvents() {
        getEventsJob?.cancel()
        getEventsJob = isAchievementsEnabledUseCase()
            .combine(isEventsUpdatesEnabledUseCase()) { isEnabled, isINAppNotificationsEnabled ->
                isEnabled && isINAppNotificationsEnabled
            }.filter { it }
            .flowOn(ioDispatcher)
            .transformLatest { emitAll(listenToEventsUseCase().distinctUntilChanged()) }
            .onEach { eventsQueue.add(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    fun handleCelebrationViewEvents(event: CelebrationsViewEvent) = when (event) {
        is CelebrationsViewEvent.ButtonClicked -> {
            currentUpdate?.celebrations
            analyticsTracker.trackCelebrationModalButtonClicked()
            // The three URL actions open event.url. CLOSE runs the stored follow-up at most once,
            // and any button then advances the queue.
            when (event.action) {
                DialogActions.NAVIGATE,
                DialogActions.PRIMARY_CTA,
                DialogActions.SECONDARY_CTA -> {
                    navigateToUrl(event.url)
                }
                DialogActions.CLOSE -> {
                    getPendingPostCelebrationAction?.invoke()
                }
                else -> Unit
            }
            eventsQueue.next()
        }
        is CelebrationsViewEvent.Loaded -> {
            currentUpdate?.celebrations
            analyticsTracker.trackCelebrationModalScreenLoaded()
        }
    }

    fun handleMoreProgressViewEvents(event: MoreProgressViewEvent) = when (event) {
        is MoreProgressViewEvent.ButtonClicked -> {
            when (event.action) {
                // VIEW_ALL has its own tracking call; other actions are tracked with their string
                // value.
                DialogActions.VIEW_ALL -> analyticsTracker.trackProgressModelViewAllButtonClicked()
                else -> analyticsTracker.trackProgressModalButtonClicked(event.action.string)
            }
            // This either shows celebrations or advances the queue, so the progress dialog always
            // leads somewhere.
            tryShowingCelebration(event.action)
        }
        is MoreProgressViewEvent.Loaded -> {
            currentUpdate?.moreUpdates
            analyticsTracker.trackProgressModalScreenLoaded()
        }
    }

    fun handleNotificationEvents(event: NotificationViewEvent) = when (event) {
        is NotificationViewEvent.ButtonClicked -> when (event.action) {
            ToastActions.SEE_MORE -> {
                analyticsTracker.track(RewardsEvents.buttonClickedProgressToastSeeMore())
                tryShowingMoreUpdates()
            }
            // Auto-dismiss and manual dismiss are tracked alike and both continue to celebrations
            // without a follow-up action.
            ToastActions.AUTO_DISMISSED,
            ToastActions.DISMISSED -> {
                analyticsTracker.track(RewardsEvents.buttonClickedProgressToastDismiss())
                tryShowingCelebration()
            }
        }
        is NotificationViewEvent.Loaded -> {
            // The update is read once so that both tracked fields come from the same update; a
            // missing name or title falls back to an empty value.
            val update = currentUpdate
            analyticsTracker.trackProgressToastScreenLoaded(
                update?.latestRewardToast?.name ?: "",
                update?.progressToasts?.title ?: ""
            )
        }
    }
}
