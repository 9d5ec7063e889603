/*
 * Renders Android Studio previews of GenesisTopAppBar in several configurations: a right-slot
 * button, every left-action type, icon and composable titles, and custom left and right slots. All
 * functions are private and annotated with GenesisPreviews, and they share no state. Most wrap
 * their content in GenesisTheme; the two right-action-button previews call the bar directly.
 */
package life.league.genesis.core.component.bar.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Places a primary toolbar button in the bar's right slot with a no-op click handler and a plain
 * string title.
 */
@GenesisPreviews
@Composable
private fun PreviewRightActionButton() {
    GenesisTopAppBar(
        title = "Title",
        rightAction = {
            GenesisToolbarButton(
                text = "Button",
                style = GenesisButtonStyle.PRIMARY,
                onClick = {},
            )
        },
    )
}

@GenesisPreviews
@Composable
private fun PreviewRightActionButtonSecond() {
    GenesisTopAppBar(
        title = "Title",
        rightAction = {
            GenesisToolbarButton(
                text = "Button",
                style = GenesisButtonStyle.PRIMARY,
                onClick = {},
            )
        },
    )
}

@GenesisPreviews
@Composable
private fun PreviewLeftActionTypes() {
    GenesisTheme {
        Column {
            // Walks every GenesisTopAppBarLeftActionType constant in declaration order, so a new
            // enum value shows up in this preview automatically.
            GenesisTopAppBarLeftActionType.values().forEach {
                GenesisTopAppBar(
                    title = "Title",
                    transparency = GenesisTopAppBarTransparency.None,
                    leftActionType = it,
                    onLeftActionClick = {},
                )
                // Sits after each bar, so adjacent bars stay visually separate in the stacked
                // column.
                GenesisDivider()
            }
        }
    }
}

@GenesisPreviews
@Composable
private fun PreviewIconTitle() {
    GenesisTheme {
        // Passes the title as a composable lambda rather than a string. A null contentDescription
        // makes the heart icon decorative for accessibility services.
        GenesisTopAppBar(
            title = { GenesisIcon(GenesisTheme.icons.descriptive.heart, contentDescription = null) },
            transparency = GenesisTopAppBarTransparency.None,
            onLeftActionClick = {},
        )
    }
}

@GenesisPreviews
@Composable
private fun PreviewLeftAction() {
    GenesisTheme {
        // Supplies custom left-slot content without an onLeftActionClick handler.
        GenesisTopAppBar(
            title = "Title",
            transparency = GenesisTopAppBarTransparency.None,
            leftAction = {
                GenesisHeadingText(text = "Left Action", style = GenesisHeadingTextStyle.X_LARGE)
            },
        )
    }
}

@GenesisPreviews
@Composable
private fun PreviewRightAction() {
    GenesisTheme {
        // Supplies custom right-slot content while the left side keeps the bar's defaults.
        GenesisTopAppBar(
            title = "Title",
            transparency = GenesisTopAppBarTransparency.None,
            rightAction = {
                GenesisHeadingText(text = "Right Action", style = GenesisHeadingTextStyle.X_LARGE)
            },
        )
    }
}

@GenesisPreviews
@Composable
private fun PreviewComposableTitle() {
    GenesisTheme {
        // Uses a composable heading in the title slot, so its size and style come from
        // GenesisHeadingTextStyle rather than the bar's string title.
        GenesisTopAppBar(
            title = { GenesisHeadingText(text = "Title", style = GenesisHeadingTextStyle.X_LARGE) },
            transparency = GenesisTopAppBarTransparency.None,
            onLeftActionClick = {},
        )
    }
}

@GenesisPreviews
@Composable
private fun PreviewCustomLeftAction() {
    GenesisTheme {
        // The empty title lambda leaves the title slot blank, so the custom left slot carries the
        // visible heading.
        GenesisTopAppBar(
            title = {},
            transparency = GenesisTopAppBarTransparency.None,
            onLeftActionClick = {},
            leftAction = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    GenesisIcon(GenesisTheme.icons.descriptive.heart, contentDescription = null)
                    // Separates the icon from the text column; the Row's vertical centering aligns
                    // the icon with the middle of the two-line block.
                    HalfHorizontalSpacer()
                    Column {
                        GenesisHeadingText(
                            text = "Large Title",
                            style = GenesisHeadingTextStyle.MEDIUM
                        )
                        // Stacks below the heading inside the Column to form a title-and-subtitle
                        // pair.
                        GenesisText(text = "subtitle", style = GenesisTextStyle.SMALL_SUBTLE)
                    }
                }
            },
        )
    }
}
