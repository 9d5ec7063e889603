/*
 * Loads outcome suggestions for an assessment and exposes them as Compose state. It also keeps a
 * flag that stays true for a minimum interval, so a waiting screen is not dismissed too soon.
 * handleInput turns GetOutcomes into a GetOutcome event, which cancels any running load and
 * launches a new one in viewModelScope. Each load sets Loading, starts a timer, then collects the
 * use case's flow, mapping each Success to Loaded and each Failure to Failed, and logs a matching
 * analytics event. The state and the flag are independent: for example, a result loaded after 1 s
 * still leaves the flag true until 3 s.
 */
package life.league.health.outcomes.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.health.outcomes.analytics.viewFrictionScreen
import life.league.health.outcomes.analytics.viewOutcomesScreen
import life.league.health.outcomes.analytics.viewOutcomesScreenError
import life.league.health.outcomes.data.OutcomesScreenDataModel
import life.league.health.outcomes.usecases.OutcomeSuggestionsUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class OutcomesSuggestionsViewModel(
  private val outcomesSuggestionsUseCase: OutcomeSuggestionsUseCase,
  private val analyticsTracker: AnalyticsTracker
) : ViewModel() {
  val state: MutableState<State<OutcomesScreenDataModel>> = mutableStateOf<State<OutcomesScreenDataModel>>(Uninitialized())
  /**
   * Set true at the start of each load and reset to false only when MINIMUM_WAIT_TIME elapses,
   * whenever the data arrives.
   */
  val frictionScreenTimerRunning: MutableState<Boolean> = mutableStateOf(false)

  private var frictionTimer: Timer? = null
  private var outcomeSuggestionsJob: Job? = null

  private fun getOutcomeSuggestions(assessmentId: String): Job = viewModelScope.launch {
    setLoadingState()
    frictionScreenTimerRunning.value = true
    // Keep the friction screen shown for at least MINIMUM_WAIT_TIME
    frictionTimer?.cancel()
    val timer = Timer()
    frictionTimer = timer
    timer.schedule(object : TimerTask() {
      override fun run() {
        // Runs on the Timer's own background thread, not on the main thread.
        frictionScreenTimerRunning.value = false
      }
    }, MINIMUM_WAIT_TIME)

    // collect suspends until the flow completes or the job is cancelled. Each emission replaces
    // state, so the last one wins.
    outcomesSuggestionsUseCase(assessmentId).collect {
      when (it) {
        is Success<OutcomesScreenDataModel> -> {
          setSuccessStateState(it)
        }
        is Failure -> {
          setFailureState(it)
        }
      }
    }
  }

  private fun handleEvent(event: OutcomeEvent) {
    when (event) {
      is OutcomeEvent.GetOutcome -> {
        // Cancels the previous collection so an older request cannot overwrite state after a newer
        // one has started.
        outcomeSuggestionsJob?.cancel()
        outcomeSuggestionsJob = getOutcomeSuggestions(event.assessmentId)
      }
    }
  }

  private fun setFailureState(failure: Failure) {
    analyticsTracker.viewOutcomesScreenError()
    state.value = Failed(failure.errorResponse, failure.throwable)
  }

  private fun setLoadingState() {
    analyticsTracker.viewFrictionScreen()
    state.value = Loading()
  }

  private fun setSuccessStateState(outcomeScreenState: Success<OutcomesScreenDataModel>) {
    analyticsTracker.viewOutcomesScreen()
    state.value = Loaded(outcomeScreenState.response)
  }

  internal fun handleInput(inputEvent: OutcomeInput) {
    when (inputEvent) {
      is OutcomeInput.GetOutcomes -> handleEvent(OutcomeEvent.GetOutcome(inputEvent.assessmentId))
    }
  }

  override fun onCleared() {
    // Only the timer is cancelled explicitly; the load job belongs to viewModelScope, which is
    // cancelled when the ViewModel is cleared.
    frictionTimer?.cancel()
    super.onCleared()
  }

  companion object {
    //milliseconds of minimum loading time
    const val MINIMUM_WAIT_TIME : Long = 3000
  }
}
