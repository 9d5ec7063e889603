/*
 * Preview composables that render GenesisProgressBar in its variants, one grid of examples per
 * function. Each function takes a GDSTheme from ThemePreviewProvider through @PreviewParameter, so
 * the preview tooling draws it once for every theme that provider yields. The bars sit inside
 * GenesisTheme with that theme, in a padded Column whose gaps come from GDSTheme.spaces. Inside
 * each Column, the rows keep every argument fixed except one, so the preview isolates that
 * argument's effect.
 */
package life.league.genesis.core.component.progressbar.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "GenesisProgressBarValue", group = "ProgressBar")
fun PreviewGenesisProgressBarValue(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // Wrapping in GenesisTheme applies the provider's theme to everything inside it, and the
    // padding and spacing are read within this block.
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier.padding(GDSTheme.spaces.large),
            verticalArrangement = Arrangement.spacedBy(GDSTheme.spaces.extraLarge)
        ) {
            // Only value changes across these three bars; width and size stay at their defaults.
            GenesisProgressBar(value = 0.5f)
            GenesisProgressBar(value = 0.25f)
            GenesisProgressBar(value = 0.75f)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "GenesisProgressBarWidth", group = "ProgressBar")
fun PreviewGenesisProgressBarWidth(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier.padding(GDSTheme.spaces.large),
            verticalArrangement = Arrangement.spacedBy(GDSTheme.spaces.extraLarge)
        ) {
            // Both bars use the same 0.5f value, so Full and Wrapped differ only in width.
            GenesisProgressBar(value = 0.5f, width = GenesisProgressBar.Width.Full)
            GenesisProgressBar(value = 0.5f, width = GenesisProgressBar.Width.Wrapped)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "GenesisProgressBarSize", group = "ProgressBar")
fun PreviewGenesisProgressBarSizes(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier.padding(GDSTheme.spaces.large),
            verticalArrangement = Arrangement.spacedBy(GDSTheme.spaces.extraLarge)
        ) {
            // Both bars use the same 0.5f value, so Default and Large differ only in size.
            GenesisProgressBar(value = 0.5f, size = GenesisProgressBar.Size.Default)
            GenesisProgressBar(value = 0.5f, size = GenesisProgressBar.Size.Large)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "GenesisProgressBarSecondaryLabelSizes", group = "ProgressBar")
fun PreviewGenesisProgressBarSecondaryLabelVariants(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier.padding(GDSTheme.spaces.large),
            verticalArrangement = Arrangement.spacedBy(GDSTheme.spaces.extraLarge)
        ) {
            // The labels are hoisted into locals so both bars get identical text and differ only
            // in size.
            val primaryLabel = "Points"
            val secondaryLabel = "This week"
            GenesisProgressBar(
                value = 0.5f,
                primaryLabel = primaryLabel,
                secondaryLabel = secondaryLabel,
                size = GenesisProgressBar.Size.Default
            )
            GenesisProgressBar(
                value = 0.5f,
                primaryLabel = primaryLabel,
                secondaryLabel = secondaryLabel,
                size = GenesisProgressBar.Size.Large
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "GenesisProgressBarLabel", group = "ProgressBar")
fun PreviewGenesisProgressBarLabel(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // The label previews use the large gap between rows, not the extraLarge gap used by the
        // unlabelled previews above.
        Column(
            modifier = Modifier.padding(GDSTheme.spaces.large),
            verticalArrangement = Arrangement.spacedBy(GDSTheme.spaces.large)
        ) {
            val label = "Points"
            // The first row has only a primary label at default width and size; the next two
            // change width or size alone.
            GenesisProgressBar(value = 0.4f, primaryLabel = label)
            GenesisProgressBar(value = 0.4f, primaryLabel = label, width = GenesisProgressBar.Width.Wrapped)
            GenesisProgressBar(value = 0.4f, primaryLabel = label, size = GenesisProgressBar.Size.Large)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "GenesisProgressBarSecondaryLabel", group = "ProgressBar")
fun PreviewGenesisProgressBarSecondaryLabel(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier.padding(GDSTheme.spaces.large),
            verticalArrangement = Arrangement.spacedBy(GDSTheme.spaces.large)
        ) {
            // These rows repeat the three layouts of the label preview with a secondary label
            // added. That makes them easy to compare against PreviewGenesisProgressBarLabel.
            GenesisProgressBar(value = 0.4f, primaryLabel = "Points", secondaryLabel = "This week")
            GenesisProgressBar(
                value = 0.4f,
                primaryLabel = "Points",
                secondaryLabel = "This week",
                width = GenesisProgressBar.Width.Wrapped
            )
            GenesisProgressBar(
                value = 0.4f,
                primaryLabel = "Points",
                secondaryLabel = "This week",
                size = GenesisProgressBar.Size.Large
            )
        }
    }
}
