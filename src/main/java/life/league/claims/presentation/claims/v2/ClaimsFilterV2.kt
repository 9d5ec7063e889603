/*
 * Shows a filter summary row that opens a fullscreen modal bottom sheet for choosing claim
 * filters, or nothing when there are no filters. A saveable flag decides whether the sheet is
 * composed at all, while the sheet state runs its show and hide animations in coroutines from the
 * composition's scope. Opening sets the flag, starts showing and reports true through
 * onFiltersToggled. Closing or applying hides the sheet first, then clears the flag and reports
 * false.
 */
package life.league.claims.presentation.claims.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import life.league.claims.R
import life.league.claims.presentation.claims.filters.FilterSelectionUIModel
import life.league.claims.presentation.claims.filters.SelectedFiltersMap
import life.league.claims.presentation.widgets.SummaryFilterSection
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.rememberModalBottomSheetState

@Composable
fun ClaimsFiltersV2(
    filterSelection: FilterSelectionUIModel,
    onFiltersSelected: (SelectedFiltersMap) -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
){
    // Kept in saved state, so an open sheet is composed again after the activity is recreated.
    var isFiltersModalVisible by rememberSaveable { mutableStateOf(false) }
    val modalBottomSheetState = rememberModalBottomSheetState(true)
    val coroutineScope = rememberCoroutineScope()

    // With an empty filter list, no spacers, summary row or sheet are emitted.
    if(filterSelection.filterList.data.isNotEmpty()){
        HalfVerticalSpacer()
        // Remembered against its captured values, so the lambda is rebuilt only when the scope,
        // sheet state or callback changes. The flag is set first so the sheet gets composed, and
        // onFiltersToggled(true) fires without waiting for the show animation.
        val setFiltersVisibility: () -> Unit = remember(coroutineScope, modalBottomSheetState, onFiltersToggled) {
            {
                isFiltersModalVisible = true
                coroutineScope.launch {
                    modalBottomSheetState.show()
                }
                onFiltersToggled(true)
            }
        }
        SummaryFilterSection(setFiltersVisibility, filterSelection.selectedFilterCount)
        HalfVerticalSpacer()
        if (isFiltersModalVisible) {
            val onModalClose: () -> Unit = remember(coroutineScope, modalBottomSheetState, onFiltersToggled) {
                {
                    coroutineScope.launch {
                        modalBottomSheetState.hide()
                    }.invokeOnCompletion {
                        // The visibility check keeps the sheet composed if hiding did not
                        // complete.
                        if (!modalBottomSheetState.isVisible) {
                            isFiltersModalVisible = false
                            onFiltersToggled(false)
                        }
                    }
                }
            }

            GenesisModalBottomSheet(
                onDismissRequest = onModalClose,
                layout = SheetLayout.Fullscreen,
                state = modalBottomSheetState,
                tonalElevation = 0.dp,
                topBarTitle = stringResource(id = R.string.claims_filter_toolbar_title),
            ) {
                // Hides the sheet, then reports the updated selection once hiding has finished
                val onFiltersUpdated: (SelectedFiltersMap) -> Unit = remember(coroutineScope, modalBottomSheetState, onFiltersToggled, onFiltersSelected) {
                    { updatedFilterSelection: SelectedFiltersMap ->
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }.invokeOnCompletion {
                            if (!modalBottomSheetState.isVisible) {
                                isFiltersModalVisible = false
                                onFiltersToggled(false)
                            }
                            // Unlike the flag reset, the new selection is reported even when the
                            // sheet is still visible.
                            onFiltersSelected(updatedFilterSelection)
                        }
                    }
                }

                FiltersSelectionModalContent(
                    filterSelection,
                    onFiltersUpdated
                )
            }
        }
    }
}
