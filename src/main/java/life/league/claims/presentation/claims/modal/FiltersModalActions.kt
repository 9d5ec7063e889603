/*
 * Draws the two buttons at the foot of the filters modal. The primary one submits the current
 * draft selections, and the quiet one asks the caller to reset. The composable keeps no state of
 * its own; it only reads the draft list and forwards clicks.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import life.league.claims.R
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun FiltersModalActions(
    draftSelections: SnapshotStateList<SelectedFilter>,
    onSubmitClicked: (List<SelectedFilter>) -> Unit,
    onResetClicked: () -> Unit
) {
    // This button is enabled only while at least one draft exists, so an empty submit cannot be
    // sent. onSubmitClicked receives the live draft list itself, not a copy.
    GenesisButton(
        text = stringResource(R.string.claims_show_results),
        style = GenesisButtonStyle.PRIMARY,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.two,
                bottom = GenesisTheme.spacing.one
            ),
        enabled = draftSelections.isNotEmpty(),
        onClick = {
            onSubmitClicked.invoke(
                draftSelections
            )
        }
    )
    // The clear button stays enabled even with no drafts and only calls onResetClicked. The test
    // tag lets UI tests find it.
    GenesisButton(
        text = stringResource(R.string.claims_clear),
        style = GenesisButtonStyle.SECONDARY_QUIET,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = GenesisTheme.spacing.oneAndHalf
            )
            .testTag("ClearAllInModal"),
        onClick = onResetClicked
    )
}
