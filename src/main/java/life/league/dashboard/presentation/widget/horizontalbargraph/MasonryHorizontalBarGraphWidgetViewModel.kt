/*
 * Loads graph data for a masonry custom widget and publishes it as state for the UI. getData runs
 * on the injected dispatcher, which is IO by default. It reads the request parameters and link
 * from the first widget action and picks a repository call by widget type. Each outcome then
 * becomes Failed or Loaded. The state stays uninitialized until the first outcome arrives.
 */
package life.league.dashboard.presentation.widget.horizontalbargraph

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.usecase.GetCustomWidgetDataUseCase
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.dashboard.presentation.widget.CustomMasonryWidgetType
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MasonryHorizontalBarGraphWidgetViewModel(
    private val getHorizontalBarGraphCustomWidgetDataUseCase: GetCustomWidgetDataUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * Only this class writes here; horizontalBarGraphWidgetData exposes the same instance
     * read-only.
     */
    private val mutableHorizontalBarGraphData: MutableStateFlow<State<CustomHorizontalBarGraphWidget>> =
        UninitializedStateFlows.createUninitializedFlow()

    internal val horizontalBarGraphWidgetData: StateFlow<State<CustomHorizontalBarGraphWidget>>
        get() = mutableHorizontalBarGraphData

    /**
     * Both repository flows are cast to one element type so a single collector handles them;
     * erasure means the element type is not checked by the cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun getData(customWidgetData: MasonryCustomWidgetData) {
        viewModelScope.launch(coroutineDispatcher) {
            // The first widget action supplies the request parameters and link
            val action = customWidgetData.widgetActions[0]
            // With duplicate keys, the last value wins.
            val params = action.params.associate { it.key to it.value }
            val customHorizontalBarGraphData: Flow<Outcome<CustomHorizontalBarGraphWidget>> =
                when (customWidgetData.customWidgetType) {
                    CustomMasonryWidgetType.HORIZONTAL_GRAPH_WIDGET.type ->
                        getHorizontalBarGraphCustomWidgetDataUseCase.customMasonryRepository
                            .getCustomHorizontalBarGraphData(params, action.linkUrl)
                            as Flow<Outcome<CustomHorizontalBarGraphWidget>>

                    CustomMasonryWidgetType.VERTICAL_GRAPH_WIDGET.type ->
                        getHorizontalBarGraphCustomWidgetDataUseCase.customMasonryRepository
                            .getCustomVerticalStackBarGraphData(params, action.linkUrl)
                            as Flow<Outcome<CustomHorizontalBarGraphWidget>>

                    else -> flow { }
                }
            // Every emission overwrites the state. For an unknown type the flow is empty, so
            // collection ends at once and the state is left unchanged.
            customHorizontalBarGraphData.collect { data ->
                when (data) {
                    is Failure -> {
                        // Passes both the error response and the throwable through to observers.
                        mutableHorizontalBarGraphData.value =
                            Failed(data.errorResponse, data.throwable)
                    }
                    is Success -> {
                        mutableHorizontalBarGraphData.value = Loaded(data.response)
                    }
                }
            }
        }
    }
}
