/*
 * Loads a custom stacked bar graph widget and exposes the result as a read-only StateFlow of
 * State. getData collects the use case's flow on the injected dispatcher, which is IO by default.
 * Each Failure or Success it emits replaces the current value with Failed or Loaded.
 */
package life.league.dashboard.presentation.widget.verticalstackbargraph

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.dashboard.domain.usecase.GetCustomWidgetDataUseCase
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class MasonryVerticalStackBarGraphWidgetViewModel(
    private val getVerticalStackBarGraphCustomWidgetDataUseCase: GetCustomWidgetDataUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Only this class writes to the flow, and callers see it read-only through
     * verticalStackBarGraphWidgetData.
     */
    private val mutableVerticalStackBarGraphData =
        UninitializedStateFlows.createUninitializedFlow<CustomVerticalStackBarGraphWidget>()
    internal val verticalStackBarGraphWidgetData: StateFlow<State<CustomVerticalStackBarGraphWidget>>
        get() = mutableVerticalStackBarGraphData


    fun getData(customWidgetData: MasonryCustomWidgetData) {
        // Each call starts a new collection, so several calls can run at once and whichever emits
        // last sets the value. viewModelScope cancels these jobs when the ViewModel is cleared.
        viewModelScope.launch(coroutineDispatcher) {
            getVerticalStackBarGraphCustomWidgetDataUseCase.invoke<CustomVerticalStackBarGraphWidget>(
                customWidgetData
            ).collect {
                when (it) {
                    is Failure -> {
                        // A failure does not end collection, so a later Success from the same flow
                        // overwrites it.
                        mutableVerticalStackBarGraphData.value =
                            Failed(it.errorResponse, it.throwable)
                    }

                    is Success -> {
                        mutableVerticalStackBarGraphData.value = Loaded(it.response)
                    }
                }
            }
        }
    }
}
