package life.league.wallet.dependents.dependentdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.row.KeyValueRow
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R
import life.league.wallet.dependents.util.DependentsToolbar
import life.league.wallet.model.DependentDetailsRowData

/**
 * The Screen that shows the details of a dependent/authorized patient.
 * @param modifier - The modifier to apply to the screen.
 * @param dependentName - The name of the dependent/authorized patient.
 * @param dependentId - The id of the dependent/authorized patient.
 * @param relationship - The relationship of the dependent/authorized patient.
 * @param viewModel - The view model that handles the logic for the screen.
 * @param showEditButton - Whether the edit button should be shown.
 * @param onClickEdit - The callback to handle the edit button click.
 * @param loadingError - The callback to handle the error.
 * @param onBackClicked - The callback to handle the back button.
 */
@Composable
fun DependentDetailsScreen(
    modifier: Modifier = Modifier,
    dependentName: String,
    dependentId: String,
    relationship: String,
    viewModel: DependentDetailsViewModel,
    showEditButton: Boolean,
    onClickEdit: () -> Unit,
    loadingError: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // Keyed only on viewModel, so the flow is built once per view model; a new dependentId or
    // relationship with the same view model keeps showing the first result.
    val soloData = remember(viewModel) {
        viewModel.getDependentData(dependentId, relationship)
    }.collectAsState().value

    // Loading and Uninitialized both show the spinner. Failed calls loadingError once from an
    // effect for each failed state, not on every recomposition.
    when (soloData) {
        is Loaded -> {
            // The toolbar only appears once data has loaded. The caller's modifier goes to the
            // list, not to this column.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                DependentsToolbar(
                    onBackNavigationClicked = { onBackClicked() }
                )
                DetailsContent(
                    modifier = modifier,
                    dependentName = dependentName,
                    showEditButton = showEditButton,
                    onClickEdit = onClickEdit,
                    data = soloData
                )
            }
        }

        is Loading, is Uninitialized -> GenesisCenteredIntermittentProgressBar()

        is Failed -> LaunchedEffect(soloData) { loadingError() }
    }
}

@Composable
private fun DetailsContent(
    modifier: Modifier,
    dependentName: String,
    showEditButton: Boolean,
    onClickEdit: () -> Unit,
    data: Loaded<List<DependentDetailsRowData>>
) {
    LazyColumn(
        modifier = modifier
            .fillMaxHeight()
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.two
            )
            .testTag(DependentInfoTestTags.INFO_LIST.tag),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
    ) {
        // The header and its divider form a single list item, so they scroll away together as the
        // first entry.
        item {
            DependentHeader(
                dependentName = dependentName,
                showEditButton = showEditButton,
                onClickEdit = onClickEdit
            )
            HorizontalDivider(
                modifier = Modifier.padding(
                    top = GenesisTheme.spacing.oneAndHalf
                )
            )
        }
        // Every row, including the last, is followed by its own divider. An empty list shows only
        // the header.
        items(data.data) { rowData ->
            KeyValueRow(
                modifier = Modifier
                    .padding(
                        vertical = GenesisTheme.spacing.half
                    )
                    .testTag(DependentInfoTestTags.KEY_VALUE_ROW_ITEM.tag),
                key = rowData.rowInfoTitle,
                value = rowData.rowDataValue
            )
            HorizontalDivider(
                modifier = Modifier.padding(
                    top = GenesisTheme.spacing.half
                ),
            )
        }
    }
}

/**
 * The Header of the view that has the name of the dependent and the edit button if needed.
 */
@Composable
private fun DependentHeader(
    modifier: Modifier = Modifier,
    dependentName: String,
    showEditButton: Boolean,
    onClickEdit: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Weight with fill lets a long name take the remaining width and wrap, so it cannot push
        // the edit label off the row.
        Text(
            modifier = Modifier.weight(1f, true),
            text = dependentName,
            style = GenesisTheme.typography.subtitleOne
        )
        // When the edit label is hidden, the name still fills the row because of its weight.
        if (showEditButton) {
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable(onClick = onClickEdit),
                text = stringResource(id = R.string.wallet_dependent_info_screen_edit_option),
                style = GenesisTheme.typography.subtitleOne
            )
        }
    }
}
