/*
 * Renders FilteringBottomSheet in its empty state. Every filter state uses its constructor
 * defaults, and the onEvent handler ignores all events.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.DateRangeFilterState
import life.league.claims.presentation.claimsummary.MemberNameFilterState
import life.league.claims.presentation.claimsummary.ServiceTypeFilterState
import life.league.claims.presentation.claimsummary.StatusFilterState

internal object FilteringBottomSheetLambda2 {
    @Composable
    operator fun invoke() {
        // Unlike FilteringBottomSheetLambda1, this caller supplies no sample options or
        // selections.
        FilteringBottomSheet(
            isEmpty = true,
            statusFilterState = StatusFilterState(),
            serviceTypeFilterState = ServiceTypeFilterState(),
            memberNameFilterState = MemberNameFilterState(),
            dateRangeFilterState = DateRangeFilterState(),
            onEvent = { },
        )
    }
}
