/*
 * Renders one row of a lazy list: looks up the item by index, then draws it with the metric id,
 * the self-reported flag and the action callback, followed by a divider.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.genesis.commons.compose.component.divider.HorizontalDivider

class AllRecordedDataItemContent(
    private val items: List<@JvmSuppressWildcards AllRecordedDataItemUIModel>,
    private val metricId: String,
    private val currentState: AllRecordedDataState,
    private val onViewAction: (AllRecordedDataActions) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an index past the end throws IndexOutOfBoundsException.
        val item = items[index]
        AllRecordedDataItem(
            metricId,
            item,
            currentState.isSelfReportedEnabled,
            onViewAction,
        )
        // Drawn after every row, including the last.
        HorizontalDivider()
    }
}
