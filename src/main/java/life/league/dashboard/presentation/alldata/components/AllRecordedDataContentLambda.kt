/*
 * Wraps the loaded all-recorded-data screen in a class whose invoke renders it, passing the stored
 * state and callbacks through unchanged except the health literacy click, which is extended to
 * also open a modal bottom sheet.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState

class AllRecordedDataContentLambda(
    private val metricId: String,
    private val currentState: AllRecordedDataState,
    private val onNavigationClick: () -> Unit,
    private val onViewAction: (AllRecordedDataActions) -> Unit,
    private val onHealthLiteracyCardClicked: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val onHealthProgramCardClicked: (Program, String, Int) -> Unit,
    private val onAddDataClicked: (Boolean) -> Unit,
    private val drawables: DashboardDrawables,
    private val onButtonClick: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        AllRecordedDataLoadedView(
            metricId,
            currentState,
            onNavigationClick,
            onViewAction,
            {
                // The caller's callback runs synchronously before the sheet is asked to open.
                onHealthLiteracyCardClicked()
                // Builds a one-off ShowModalBottomSheet and calls it at once; it launches show()
                // in coroutineScope and returns without waiting for show() to finish.
                ShowModalBottomSheet(coroutineScope, modalBottomSheetState)()
            },
            onHealthProgramCardClicked,
            onAddDataClicked,
            drawables,
            onButtonClick
        )
    }
}
