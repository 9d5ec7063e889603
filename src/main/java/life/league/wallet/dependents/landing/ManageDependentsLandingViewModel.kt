/*
 * Loads the dependents list and the available manage-dependents actions for the landing screen,
 * exposing each as LiveData of a Loading, Loaded or Failed state. Each fetch posts Loading first.
 * It then launches a coroutine on the injected dispatcher, IO by default, which collects the use
 * case's flow and posts Loaded or Failed for every emission. A successful dependents load also
 * stores helpCenterLink and records a view analytics event. The coroutines belong to
 * viewModelScope and stop when the ViewModel is cleared.
 */
package life.league.wallet.dependents.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.wallet.analytics.viewMyDependentsList
import life.league.wallet.analytics.viewNoDependents
import life.league.wallet.model.ManageDependentsActions
import life.league.wallet.repository.database.table.Dependent
import life.league.wallet.usecases.FetchDependentUseCase
import life.league.wallet.usecases.FetchManageDependentsActionsUseCase

class ManageDependentsLandingViewModel(
  private val fetchActionsUseCase: FetchManageDependentsActionsUseCase,
  private val fetchDependentUseCase: FetchDependentUseCase,
  private val analytics: AnalyticsTracker,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
  private val mutableManageDependentsActions = MutableLiveData<State<ManageDependentsActions>>()

  private val mutableDependents = MutableLiveData<State<List<Dependent>>>()

  /**
   * The cast exposes a read-only type, so observers cannot post states themselves.
   */
  val dependents get() = mutableDependents as LiveData<State<List<Dependent>>>

  val manageDependentsActions
    get() = mutableManageDependentsActions as
        LiveData<State<ManageDependentsActions>>

  /**
   * Stays empty until the first successful fetchDependents emission. It is written from the
   * dispatcher thread.
   */
  var helpCenterLink: String = ""
    private set

  private fun sendDependentsLoadedAnalytics(dependents: List<Dependent>) {
    // An empty list logs the no-dependents event, otherwise the list event. This runs once per
    // Success emission, so a flow that emits twice logs twice.
    when (dependents.isEmpty()) {
      true -> analytics.viewNoDependents()
      false -> analytics.viewMyDependentsList()
    }
  }

  /**
   * The default empty qleRequestId is passed to the use case unchanged.
   */
  fun fetchActions(qleRequestId: String = "") {
    mutableManageDependentsActions.run {
      // postValue works from any thread, but queued posts coalesce, so a fast result can replace
      // Loading before observers ever see it.
      postValue(Loading())
      viewModelScope.launch(dispatcher) {
        // Calling this again starts another collector without cancelling the earlier one, so both
        // may post into the same LiveData.
        fetchActionsUseCase.getActions(qleRequestId).collect {
          when (it) {
            is Success -> {
              postValue(Loaded(it.response))
            }
            is Failure -> {
              postValue(Failed(it.errorResponse, it.throwable))
            }
          }
        }
      }
    }
  }

  fun fetchDependents() {
    mutableDependents.run {
      postValue(Loading())
      viewModelScope.launch(dispatcher) {
        val dependentsFlow = fetchDependentUseCase.getDependents()
        dependentsFlow.collect {
          when (it) {
            is Success -> {
              // The link is stored before Loaded is posted, so an observer reacting to Loaded
              // already sees it.
              helpCenterLink = it.response.helpCenterLink
              val dependents = it.response.dependents
              sendDependentsLoadedAnalytics(dependents)
              postValue(Loaded(dependents))
            }
            is Failure -> {
              postValue(Failed(it.errorResponse, it.throwable))
            }
          }
        }
      }
    }
  }
}
