/*
 * Renders a load-more button as lazy-list item content, framed by half-height spacers, that sends
 * AllRecordedDataActions.LoadData to onViewAction.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.genesis.core.HalfVerticalSpacer

internal class AllRecordedDataLoadMoreItem(
    private val currentState: AllRecordedDataState,
    private val onViewAction: (AllRecordedDataActions) -> Unit

) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        HalfVerticalSpacer()
        // The button gets enabled = false while isLoadingMoreData is true. Its click lambda is
        // remembered against onViewAction, so it stays the same object across recompositions.
        LoadMoreButton(
            enabled = !currentState.isLoadingMoreData,
            onLoadMoreButtonClick = remember(onViewAction) { { onViewAction(AllRecordedDataActions.LoadData) } }
        )
        HalfVerticalSpacer()
    }
}
