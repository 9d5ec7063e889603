/*
 * Turns each combined tuple of thirteen screen inputs into one ClaimsState and forwards it to a
 * downstream collector. StateMappedFlow wraps its upstream with this collector, so every upstream
 * value produces exactly one emitted state. Loading takes priority over error, and error takes
 * priority over content.
 */
package life.league.claims.presentation.claimsummary

import kotlinx.coroutines.flow.FlowCollector
import life.league.claims.domain.model.ClaimSummary
import life.league.claims.presentation.claims.toClaimUiModel
import life.league.claims.presentation.claimsummary.models.ClaimSummaryList
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.filterchip.FilterItem
import life.league.claims.presentation.widgets.filterchip.FilterItems
import life.league.claims.utils.flows.Tuple13

/**
 * Maps the combined tuple of summary inputs to a [ClaimsState] and emits it downstream.
 */
class StateMappedCollector(
    private val downstream: FlowCollector<ClaimsState>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast expects each upstream value to be a Tuple13 in exactly this component order.
        // Generics are erased, so only the tuple class is checked at this line, and a wrong
        // element type fails later where that element is used.
        val (
            isLoading, error, claims, showModal, howClaimsWork, modalType,
            filterCount, downloadClaimsState, statusFilterState, serviceTypeFilterState,
            memberNameFilterState, dateRangeFilterState, searchFilterItems,
        ) = value as Tuple13<Boolean, String?, List<ClaimSummary>, Boolean, Boolean, ClaimsSummaryViewModel.ModalType, Int, DownloadClaimsState, StatusFilterState, ServiceTypeFilterState, MemberNameFilterState, DateRangeFilterState, List<FilterItem>>

        downstream.emit(
            when {
                // Loading is checked first, so a pending load hides any error or data; for
                // example, isLoading true with an error set still yields LOADING.
                isLoading -> ClaimsState(pageState = PageState.LOADING)
                // This branch is reached only when not loading. Otherwise content is built, and
                // the show-results button is enabled once any filter has a selection.
                error != null -> ClaimsState(pageState = PageState.FAILED, errorMessage = error)
                else -> ClaimsState(
                    claimSummaryList = ClaimSummaryList(claims.map { it.toClaimUiModel() }),
                    showModal = showModal,
                    modalType = modalType,
                    downloadClaimsMetadataState = downloadClaimsState,
                    filterCount = filterCount,
                    enableShowResultButton = statusFilterState.itemsSelected.options.isNotEmpty() ||
                            serviceTypeFilterState.itemsSelected.options.isNotEmpty() ||
                            memberNameFilterState.itemsSelected.options.isNotEmpty() ||
                            dateRangeFilterState.itemSelected != null,
                    howClaimsWorkState = HowClaimsWorkState(howClaimsWork),
                    statusFilterState = statusFilterState,
                    serviceTypeFilterState = serviceTypeFilterState,
                    memberNameFilterState = memberNameFilterState,
                    dateRangeFilterState = dateRangeFilterState,
                    filterItems = FilterItems(searchFilterItems),
                    pageState = PageState.SUCCEEDED
                )
            }
        )
    }
}
