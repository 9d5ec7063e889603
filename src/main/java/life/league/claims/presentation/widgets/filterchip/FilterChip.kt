/*
 * Draws a pill-shaped chip that shows a filter's title, optionally followed by a small close icon,
 * and calls onRemoveClicked when tapped. The border, colours, corner shape and spacing all come
 * from GenesisTheme. The whole surface acts as one button, and its accessibility label replaces
 * the semantics of the text and icon inside it. Two previews render the chip for each theme from
 * ThemePreviewProvider, one with the icon and one without.
 */
package life.league.claims.presentation.widgets.filterchip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import actioncolor.actionPrimaryColor
import secondarycolor.secondaryBackgroundColor

import life.league.claims.R
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.borderWidth

@Composable
fun FilterChip(
    filterTitle: String,
    onRemoveClicked: () -> Unit,
    modifier: Modifier = Modifier,
    showRemoveAction: Boolean = true,
) {
    // The resource string is formatted with filterTitle, and this label becomes the chip's only
    // spoken description.
    val clickLabel = stringResource(
        R.string.claims_filter_chip_on_click_label,
        filterTitle,
    )

    // Border and background come before padding, so the padding sits inside the outline; clickable
    // comes after padding, so its touch area and ripple cover only the padded inner region.
    Surface(
        modifier = modifier
            .border(
                width = GenesisTheme.borderWidth(),
                color = GenesisTheme.actionPrimaryColor(),
                shape = GenesisTheme.shapes.large,
            )
            .background(
                color = GenesisTheme.secondaryBackgroundColor(),
                shape = GenesisTheme.shapes.large,
            )
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.half,
            )
            .clickable(
                onClick = onRemoveClicked,
                role = Role.Button,
            )
            .clearAndSetSemantics {
                // Screen readers get only clickLabel, and the title text and icon are not read
                // separately.
                contentDescription = clickLabel
            },
    ) {
        // The Row repeats the surface background, and its children are spaced by half spacing,
        // e.g. title, gap, icon.
        Row(
            modifier = Modifier.background(GenesisTheme.secondaryBackgroundColor()),
            horizontalArrangement = Arrangement.spacedBy(
                space = GenesisTheme.spacing.half,
                alignment = Alignment.Start,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GenesisText(
                text = filterTitle,
                style = GenesisTextStyle.X_SMALL,
            )

            // This flag only hides the icon: a tap still calls onRemoveClicked when it is false.
            if (showRemoveAction) {
                // The icon's description is null because the surface already gives one, and its
                // size is fixed at 10.dp.
                GenesisIcon(
                    icon = GenesisTheme.tinyIcons.`interface`.close,
                    contentDescription = null,
                    tint = GenesisTheme.actionPrimaryColor(),
                    size = 10.dp,
                )
            }
        }
    }
}

/**
 * Preview of the default chip, with the close icon, for each theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FilterChipPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        FilterChip(
            filterTitle = "options",
            onRemoveClicked = {}
        )
    }
}

/**
 * Preview with showRemoveAction false, so only the title shows.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FilterChipWithoutRemoveActionPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        FilterChip(
            filterTitle = "Pending",
            onRemoveClicked = {},
            showRemoveAction = false
        )
    }
}
