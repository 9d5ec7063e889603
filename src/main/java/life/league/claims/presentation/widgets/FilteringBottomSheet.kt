/*
 * Draws the claims filter sheet as a column of expandable filter rows (date range, claim status,
 * service type and, when there is a choice, member name), separated by dividers and followed by
 * show-results and clear buttons. Nothing here holds state: each row reads its filter state object
 * and reports every expand toggle or selection change upward as a ClaimsSummaryEvent through
 * onEvent. Each such event carries both the expanded flag and the selection, so the caller has to
 * pass updated state back in before any change shows. The previews render the sheet with default
 * states under each theme from ThemePreviewProvider.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.claims.R
import life.league.claims.presentation.claimsummary.ClaimsSummaryEvent
import life.league.claims.presentation.claimsummary.DateRangeFilterState
import life.league.claims.presentation.claimsummary.MemberNameFilterState
import life.league.claims.presentation.claimsummary.ServiceTypeFilterState
import life.league.claims.presentation.claimsummary.StatusFilterState
import life.league.genesis.commons.compose.component.row.ExpandableRow
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroup
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The enabled flag reaches only the primary footer button; the filter rows and the clear button
 * never read it. Rows are laid out in a fixed order, date range first and member name last, so
 * reordering them means moving both the row and the divider after it.
 */
@Composable
fun FilteringBottomSheet(
    enabled: Boolean,
    statusFilterState: StatusFilterState,
    serviceTypeFilterState: ServiceTypeFilterState,
    memberNameFilterState: MemberNameFilterState,
    dateRangeFilterState: DateRangeFilterState,
    onEvent: (ClaimsSummaryEvent) -> Unit,
) {
    // Fills the whole sheet; the inner column holds the actual content, which the sheet itself
    // scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The sheet (GenesisModalBottomSheet) scrolls its content, the footer buttons with it, so on
        // a short screen they scroll with the filters instead of staying pinned under them. A
        // scroll of its own here would be measured inside the sheet's, with no height limit.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FilterByDateRangeExpandableRow(
                dateRangeFilterState,
                onEvent,
            )

            // Every row is followed by a divider, including the last one, so the spacer below
            // always sits under a divider.
            Divider()

            FilterByClaimsExpandableRow(
                statusFilterState,
                onEvent,
            )

            Divider()

            FilterByServiceTypeExpandableRow(
                serviceTypeFilterState,
                onEvent,
            )

            Divider()

            // The member filter is only useful when there is more than one member to pick from
            if (memberNameFilterState.items.options.size > 1) {
                // With zero or one member option, both this row and its divider are skipped, so
                // the spacer follows the service type divider directly.
                FilterByMemberNameExpandableRow(
                    memberNameFilterState,
                    onEvent,
                )

                Divider()
            }

            // Separates the last divider from the footer buttons.
            TwoVerticalSpacer()

            // The sheet applies and resets nothing itself: show results sends ShowResultClicked
            // and clear sends ClearFilterClicked, and the caller decides what each does to the
            // filter states.
            FooterButtons(
                primaryText = stringResource(id = R.string.claims_show_results),
                secondaryText = stringResource(id = R.string.claims_clear),
                enabled = enabled,
                onPrimaryClick = { onEvent(ClaimsSummaryEvent.ShowResultClicked) },
                onSecondaryClick = { onEvent(ClaimsSummaryEvent.ClearFilterClicked) },
            )
        }
    }
}

/**
 * Uses a single-choice radio group, while the other filters go through ClaimFilterExpandableRow
 * with checkbox options. A header tap sends the negated isExpanded along with the current
 * itemSelected, so collapsing keeps the selection. For example, isExpanded = false sends an event
 * with isExpanded = true.
 */
@Composable
private fun FilterByDateRangeExpandableRow(
    dateRangeState: DateRangeFilterState,
    onEvent: (ClaimsSummaryEvent) -> Unit,
) {
    ExpandableRow(
        modifier = Modifier.background(Color.Transparent),
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = GenesisTheme.spacing.half,
        ),
        text = stringResource(id = R.string.claims_filter_date_range),
        textStyle = GenesisTheme.typography.subtitleOne,
        collapsedIconResource = GenesisTheme.icons.`interface`.plus,
        expandedIconResource = GenesisTheme.icons.`interface`.minus,
        isExpanded = dateRangeState.isExpanded,
        onClick = {
            onEvent(
                ClaimsSummaryEvent.FilterByDateRangeStateChanged(
                    isExpanded = !dateRangeState.isExpanded,
                    itemSelected = dateRangeState.itemSelected,
                ),
            )
        },
    ) {
        // Null entries in items are dropped before they reach the radio group. A pick keeps
        // isExpanded as it is and ignores the index the group passes, sending only the chosen
        // option.
        GenesisRadioGroup(
            options = dateRangeState.items.filterNotNull(),
            option = dateRangeState.itemSelected,
            onSelectionChanged = { _, option ->
                onEvent(
                    ClaimsSummaryEvent.FilterByDateRangeStateChanged(
                        isExpanded = dateRangeState.isExpanded,
                        itemSelected = option,
                    ),
                )
            },
        )
    }
}

/**
 * Both callbacks rebuild the whole status state, because FilterByStatusStateChanged sets the
 * expanded flag and the selection together. A selection change keeps the current isExpanded, and a
 * header tap keeps the current itemsSelected.
 */
@Composable
private fun FilterByClaimsExpandableRow(
    state: StatusFilterState,
    onEvent: (ClaimsSummaryEvent) -> Unit,
) {
    ClaimFilterExpandableRow(
        labelResId = R.string.claims_filter_claims_status,
        expanded = state.isExpanded,
        checkBoxOptions = state.items,
        selectedCheckBoxOptions = state.itemsSelected,
        onSelectionChanged = { items ->
            onEvent(
                ClaimsSummaryEvent.FilterByStatusStateChanged(
                    isExpanded = state.isExpanded,
                    itemsSelected = items,
                ),
            )
        },
        onExpandClick = {
            onEvent(
                ClaimsSummaryEvent.FilterByStatusStateChanged(
                    isExpanded = !state.isExpanded,
                    itemsSelected = state.itemsSelected,
                ),
            )
        },
    )
}

/**
 * Works like the status row but with service type options, and raises
 * FilterByServiceTypeStateChanged with the same pairing of expanded flag and selection.
 */
@Composable
private fun FilterByServiceTypeExpandableRow(
    state: ServiceTypeFilterState,
    onEvent: (ClaimsSummaryEvent) -> Unit,
) {
    ClaimFilterExpandableRow(
        labelResId = R.string.claims_filter_claims_type,
        expanded = state.isExpanded,
        checkBoxOptions = state.items,
        selectedCheckBoxOptions = state.itemsSelected,
        onSelectionChanged = { items ->
            onEvent(
                ClaimsSummaryEvent.FilterByServiceTypeStateChanged(
                    isExpanded = state.isExpanded,
                    itemsSelected = items,
                ),
            )
        },
        onExpandClick = {
            onEvent(
                ClaimsSummaryEvent.FilterByServiceTypeStateChanged(
                    isExpanded = !state.isExpanded,
                    itemsSelected = state.itemsSelected,
                ),
            )
        },
    )
}

/**
 * Works like the status row for member names. It is only composed when FilteringBottomSheet finds
 * more than one member option.
 */
@Composable
private fun FilterByMemberNameExpandableRow(
    state: MemberNameFilterState,
    onEvent: (ClaimsSummaryEvent) -> Unit,
) {
    ClaimFilterExpandableRow(
        labelResId = R.string.claims_filter_member_name,
        expanded = state.isExpanded,
        checkBoxOptions = state.items,
        selectedCheckBoxOptions = state.itemsSelected,
        onSelectionChanged = { items ->
            onEvent(
                ClaimsSummaryEvent.FilterByMemberNameStateChanged(
                    isExpanded = state.isExpanded,
                    itemsSelected = items,
                ),
            )
        },
        onExpandClick = {
            onEvent(
                ClaimsSummaryEvent.FilterByMemberNameStateChanged(
                    isExpanded = !state.isExpanded,
                    itemsSelected = state.itemsSelected,
                ),
            )
        },
    )
}

/**
 * The half-step vertical padding matches the vertical content padding of the date range row, so
 * the spacing between rows stays even.
 */
@Composable
private fun Divider() {
    GenesisDivider(
        Modifier.padding(
            vertical = GenesisTheme.spacing.half,
        ),
    )
}

/**
 * The primary button takes the enabled flag. The secondary button is given none, so whether it is
 * enabled depends on GenesisButton's own default. The two bottom paddings (one, then one and a
 * half) leave a larger gap below the last button than between the two.
 */
@Composable
private fun FooterButtons(
    primaryText: String,
    secondaryText: String,
    enabled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Full width, placed above the quieter secondary button so that show results comes first.
        GenesisButton(
            text = primaryText,
            style = GenesisButtonStyle.PRIMARY,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.one),
            onClick = onPrimaryClick,

        )
        GenesisButton(
            text = secondaryText,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.oneAndHalf),
            onClick = onSecondaryClick,
        )
    }
}

/**
 * Renders an enabled sheet with every filter state at its defaults, once per theme. Whether the
 * member row appears depends on how many options the default MemberNameFilterState holds.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FilteringBottomSheetEnabledButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        FilteringBottomSheet(
            enabled = true,
            statusFilterState = StatusFilterState(),
            serviceTypeFilterState = ServiceTypeFilterState(),
            memberNameFilterState = MemberNameFilterState(),
            dateRangeFilterState = DateRangeFilterState(),
            onEvent = { },
        )
    }
}

/**
 * Passes the same arguments as the preview above, enabled = true included, under each theme from
 * ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FilteringBottomSheetPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        FilteringBottomSheet(
            enabled = true,
            statusFilterState = StatusFilterState(),
            serviceTypeFilterState = ServiceTypeFilterState(),
            memberNameFilterState = MemberNameFilterState(),
            dateRangeFilterState = DateRangeFilterState(),
            onEvent = { },
        )
    }
}
