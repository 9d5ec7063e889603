package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A composable representing a selectable tile with standard GDS styling.
 * It can be toggled between selected and unselected states.
 *
 * This component is commonly used to render a list of options.
 *
 * @param selected Indicates whether the tile is currently selected or not.
 * @param onClick Called when the user clicks on the tile.
 * @param labelText The text displayed as the label of the tile.
 * @param modifier Optional [Modifier] for further customization of the tile.
 */
@Composable
fun GenesisSelectableListTile(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    labelText: String,
) {
    // Selected tiles use the primary background and unselected ones the pastel decorative color,
    // so the state shows in the fill alone.
    val backgroundColor = when (selected) {
        true -> GenesisTheme.colors.primary.backgroundDefault
        false -> GenesisTheme.colors.decorative.brandPrimaryPastel
    }
    // The text color switches together with the background, so each label color is always paired
    // with the fill it is drawn on.
    val textColor = when (selected) {
        true -> GenesisTheme.colors.primary.textDefault
        false -> GenesisTheme.colors.onSurface.textSubdued
    }

    // Surface clips its content to the pill shape, so the click ripple from the Row stays inside
    // the rounded edges.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.pill,
        color = backgroundColor,
    ) {
        // Clickable comes before padding, so taps on the padding also count as clicks and get the
        // ripple.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = GenesisTheme.spacing.one
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = labelText,
                color = textColor,
                style = GenesisTheme.typography.subtitleOne,
            )
        }
    }
}

@Preview(
    name = "Genesis Selectable List Tile",
    group = "Radio Input"
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisSelectableListTilePreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // Colors, shape and typography are all read from GenesisTheme, so the tile has to be drawn
    // inside it.
    GenesisTheme(theme) {
        GenesisSelectableListTile(
            selected = true,
            onClick = { },
            labelText = "Selectable List Tile",
        )
    }
}
