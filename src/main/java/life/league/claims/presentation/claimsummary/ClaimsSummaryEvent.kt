/*
 * Defines the closed set of user actions the claims summary screen can emit, covering opening a
 * claim, going back, downloading, help content and filter editing. Because the interface is
 * sealed, a `when` over these events can be exhaustive.
 */
package life.league.claims.presentation.claimsummary

import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption

sealed interface ClaimsSummaryEvent {

    data class OnClaimClicked(
        val claimSummary: ClaimUiModel,
    ) : ClaimsSummaryEvent

    data object OnFilterClicked : ClaimsSummaryEvent

    data object ResetToDefaultList : ClaimsSummaryEvent

    data object AllFiltersDeselected : ClaimsSummaryEvent

    data object ClearFilterClicked : ClaimsSummaryEvent

    data object ShowResultClicked : ClaimsSummaryEvent

    data object OnHelpfulLinkClicked : ClaimsSummaryEvent

    data object HideBottomModal : ClaimsSummaryEvent

    /**
     * Each filter section event carries both its expanded state and its current selection.
     */
    data class FilterByMemberNameStateChanged(
        val isExpanded: Boolean,
        val itemsSelected: CheckBoxOptions,
    ) : ClaimsSummaryEvent

    data class FilterByStatusStateChanged(
        val isExpanded: Boolean,
        val itemsSelected: CheckBoxOptions,
    ) : ClaimsSummaryEvent

    data class FilterByServiceTypeStateChanged(
        val isExpanded: Boolean,
        val itemsSelected: CheckBoxOptions,
    ) : ClaimsSummaryEvent

    /**
     * Holds one nullable radio option rather than checkbox options, so at most one date range is
     * held at a time.
     */
    data class FilterByDateRangeStateChanged(
        val isExpanded: Boolean,
        val itemSelected: GenesisRadioOption?,
    ) : ClaimsSummaryEvent

    data object OnBackPressed : ClaimsSummaryEvent

    data object DownloadClaimsClicked : ClaimsSummaryEvent

    /**
     * Carries the target visibility explicitly instead of asking the receiver to flip the current
     * state.
     */
    data class ToggleHowClaimsWorkVisibility(val isShown: Boolean) : ClaimsSummaryEvent
}
