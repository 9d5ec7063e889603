/*
 * Shows the selected filter values as a horizontally scrolling row of chips, followed by one
 * trailing text action for clearing or resetting. The caller owns the list and both callbacks, and
 * this code only reports clicks back. The showRemoveAction flag both hides or shows each chip's
 * remove control and picks the trailing action's label.
 */
package life.league.claims.presentation.claims.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.claims.R
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.filters.SelectedFilterValuesList
import life.league.claims.presentation.widgets.filterchip.FilterChip
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun FilterChipContainerV2(
    selectedFilters: SelectedFilterValuesList,
    onRemoveFilterClicked: (FilterValueUiModel) -> Unit,
    onClearAllClicked: () -> Unit,
    modifier: Modifier = Modifier,
    showRemoveAction: Boolean = true,
) {
    val selectedFilterValues = selectedFilters.list

    // When chips can be removed one by one, the action reads as clear all; otherwise the reset
    // label is used.
    val resetString = when {
        showRemoveAction -> stringResource(R.string.claims_filter_item_clear_all_title)
        else -> stringResource(R.string.claims_filter_chip_reset_filter_button)
    }

    LazyRow(
        contentPadding = PaddingValues(
            horizontal = GenesisTheme.spacing.one,
            vertical = 0.dp,
        ),
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Items are built by index, and each chip's lambda captures its own value, so a remove
        // click reports exactly that entry. An empty list yields no chips.
        items(selectedFilterValues.size) {
            val selectedFilter = selectedFilterValues[it]

            FilterChip(
                filterTitle = selectedFilter.label,
                onRemoveClicked = { onRemoveFilterClicked(selectedFilter) },
                showRemoveAction = showRemoveAction,
            )
        }

        // This action is added after the chips even when the list is empty. Its end padding adds
        // extra space after it, beyond the row's content padding.
        item {
            GenesisTextAction(
                modifier = Modifier
                    .padding(end = GenesisTheme.spacing.one),
                text = resetString,
                onClick = onClearAllClicked,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FilterChipContainerWithUiModelPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The theme wrapper has an empty body, so this preview draws no filter content.
    GenesisTheme(theme = theme) {
    }
}
