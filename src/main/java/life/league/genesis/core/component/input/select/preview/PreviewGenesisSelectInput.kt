/*
 * Shows a Compose preview of the select input in each input status, in three groups: plain, with a
 * leading wallet icon, and disabled with that icon. A separate preview is produced for each theme
 * supplied by ThemePreviewProvider, and each group is stacked in one padded column.
 */
package life.league.genesis.core.component.input.select.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import modifiers.defaultThemePadding
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Preview(
    group = "Select Input",
    name = "Status"
)
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisSelectInputStatus(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // spacedBy puts 16dp between every child, spacers included, so each break between groups gets
    // two gaps plus the spacer's own height.
    Column(
        modifier = Modifier.defaultThemePadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Options are empty and the trailing callback is a no-op, so this shows only how the field
        // looks in each status, not selection.
        for (status in GenesisInputStatus.values()) {
            GenesisSelectInput(
                label = null,
                options = emptyList(),
                placeHolder = "Place Holder",
                status = status
            ) {}
        }
        OneVerticalSpacer()
        // Repeats the first loop with a leading icon taken from the active theme.
        for (status in GenesisInputStatus.values()) {
            GenesisSelectInput(
                label = null,
                options = emptyList(),
                leadingIcon = GenesisTheme.icons.capability.wallet,
                placeHolder = "Place Holder",
                status = status
            ) {}
        }

        OneVerticalSpacer()
        // Pairs enabled = false with each status, so the disabled look can be compared across all
        // statuses.
        for (status in GenesisInputStatus.values()) {
            GenesisSelectInput(
                label = null,
                options = emptyList(),
                enabled = false,
                leadingIcon = GenesisTheme.icons.capability.wallet,
                placeHolder = "Place Holder",
                status = status
            ) {}
        }
    }
}
