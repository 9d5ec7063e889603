/*
 * Exposes one dependent's detail rows to the UI as a StateFlow of State. It wraps the use case's
 * Outcome flow in MappedOutcomeFlow, moves upstream work onto the injected dispatcher (IO by
 * default), converts the values with state() and shares the result in viewModelScope.
 */
package life.league.wallet.dependents.dependentdetails

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.state
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.wallet.model.DependentDetailsRowData
import life.league.wallet.usecases.FetchSingleDependentData

@StabilityInferred(parameters = 0)
class DependentDetailsViewModel(
  private val fetchSingleDependentData: FetchSingleDependentData,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
  /**
   * Each call builds a new StateFlow that starts as Loading. WhileSubscribed stops the upstream
   * when no one collects and restarts it on the next subscriber.
   */
  fun getDependentData(
    dependentId: String,
    relationship: String
  ): StateFlow<State<List<DependentDetailsRowData>>> =
    MappedOutcomeFlow(fetchSingleDependentData.getDependentData(dependentId, relationship))
      .flowOn(dispatcher)
      .state()
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading())
}
