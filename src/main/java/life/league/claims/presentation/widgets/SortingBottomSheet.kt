/*
 * Shows a full-screen sort picker: a top bar with a close icon, then a lazy list of tappable sort
 * labels, each followed by a divider. A tap on a row reports both the row index and the SortBy
 * entry at that same position, so the label list and SortBy must stay in the same order. The close
 * icon and every row only forward to the caller's callbacks; the caller decides when to show or
 * dismiss the sheet.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.claims.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

// Order matches SortBy.values(); the index is used to pick the SortBy entry.
private val sortItems = listOf(
    R.string.claims_sort_most_recent,
    R.string.claims_sort_amount_high_to_low,
    R.string.claims_sort_amount_low_to_high
)

@Composable
private fun SortItem(
    item: String,
    itemClick: () -> Unit
) {
    // The clickable modifier comes before padding, so the touch target includes the padded space
    // around the text, not just the text itself.
    Box(
        modifier = Modifier
            .clickable(role = Role.Button, onClick = itemClick)
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.one
            ),
        contentAlignment = Alignment.TopStart
    ) {
        GenesisText(
            text = item,
            style = GenesisTextStyle.SMALL
        )
    }
    // The divider sits outside the clickable Box, so it is not part of the tap area, and it is
    // drawn after every row, including the last one.
    GenesisDivider()
}

@Composable
fun SortingBottomSheet(
    onSortItemClicked: (Int, SortBy) -> Unit,
    closeClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisTopAppBar(
            title = stringResource(id = R.string.claims_sort_by),
            actions = {
                IconButton(onClick = closeClicked) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_baseline_close_24),
                        contentDescription = null
                    )
                }
            }
        )
        OneVerticalSpacer()

        LazyColumn() {
            // The lambda gets indices from 0 to sortItems.size - 1. Tapping the second row calls
            // onSortItemClicked(1, SortBy.values()[1]). SortBy needs at least as many entries as
            // sortItems, or the lookup throws.
            items(sortItems.size) {
                SortItem(
                    item = stringResource(id = sortItems[it]),
                    itemClick = { onSortItemClicked(it, SortBy.values()[it]) }
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun SortingBottomSheetPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The preview is rendered once for each theme the provider supplies, with no-op callbacks.
    GenesisTheme(theme) {
        SortingBottomSheet(onSortItemClicked = { _, _ -> }, closeClicked = {})
    }
}
