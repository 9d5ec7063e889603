/*
 * Renders design-time previews of GenesisTopAppBar: its left action types, custom slots for the
 * left action, title and right action, and every title placement. Each preview gets a GDSTheme
 * from ThemePreviewProvider, so the tooling draws one copy per supplied theme. Each preview also
 * wraps its content in GenesisTheme so the bar reads that theme. The functions share no state and
 * none calls another. Bars are built inline with empty click handlers and null content
 * descriptions, because nothing in a preview is interactive.
 */
package life.league.genesis.core.component.bar.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stacks one bar per GenesisTopAppBarLeftActionType in a Column, so a new enum value adds a row
 * here without any change to this preview.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", name = "Left Action Types")
@Composable
fun PreviewGenesisTopAppBarLeftActionTypes(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Column {
            // values() is walked in declaration order, so the rows appear in the order the enum
            // lists its constants, and each bar gets an empty onLeftActionClick.
            GenesisTopAppBarLeftActionType.values().forEach { type ->
                GenesisTopAppBar(
                    title = "Title",
                    leftActionType = type,
                    onLeftActionClick = {}
                )
            }
        }
    }
}

/**
 * Passes a composable leftAction slot instead of a leftActionType, so the bar shows a menu icon in
 * place of its built-in left action.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", name = "Custom left Action")
@Composable
fun PreviewGenesisTopAppBarCustomLeftAction(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTopAppBar(
            title = "Title",
            leftAction = {
                Image(Icons.Default.Menu, contentDescription = null)
            }
        )
    }
}

/**
 * Uses the slot form of title with an icon, which checks that the title area can lay out content
 * that is not text.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", name = "Icon Title")
@Composable
fun PreviewGenesisTopAppBarIconTitle(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTopAppBar(
            title = {
                Image(Icons.Default.Favorite, contentDescription = null)
            }
        )
    }
}

/**
 * Fills the title slot with BasicText, which does not pick up an ambient text style, so the row
 * shows the caller's content exactly as given.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", name = "Custom Title")
@Composable
fun PreviewGenesisTopAppBarCustomTitle(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTopAppBar(
            title = {
                BasicText("Custom Title")
            }
        )
    }
}

/**
 * The right slot holds plain text rather than an icon, showing how a text button such as a save
 * label sits at the end of the bar.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", name = "Custom Right Action")
@Composable
fun PreviewGenesisTopAppBarCustomRightAction(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTopAppBar(
            title = "Title",
            rightAction = {
                BasicText("Save")
            }
        )
    }
}

/**
 * Combines a custom title slot with the XLarge placement, so slot content can be checked in the
 * large title layout as well as the default one.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", name = "Custom Large Title")
@Composable
fun PreviewGenesisTopAppBarCustomLargeTitle(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisTopAppBar(
            title = {
                BasicText(text = "Custom Title")
            },
            titlePlacement = GenesisTopAppBarTitlePlacement.XLarge
        )
    }
}

/**
 * Draws every title placement against four action combinations, with a divider after each bar.
 * heightDp = 1045 gives the canvas room for all rows, so adding a placement also means raising it.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", heightDp = 1045, name = "TitlePlacement")
@Composable
fun PreviewGenesisTopAppBarTitlePlacement(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    val title = "Title"
    GenesisTheme(theme) {
        Column {
            GenesisTopAppBarTitlePlacement.values().forEach { placement ->
                val transparency = GenesisTopAppBarTransparency.None
                val leftActionType = GenesisTopAppBarLeftActionType.Default

                // Left action and right action
                GenesisTopAppBar(
                    title = title,
                    transparency = transparency,
                    titlePlacement = placement,
                    leftActionType = leftActionType,
                    onLeftActionClick = {},
                    rightAction = {
                        Image(Icons.Default.Check, contentDescription = null)
                    }
                )
                GenesisDivider()

                // Left action only
                GenesisTopAppBar(
                    title = title,
                    transparency = transparency,
                    titlePlacement = placement,
                    leftActionType = leftActionType,
                    onLeftActionClick = {}
                )
                GenesisDivider()

                // Right action only
                GenesisTopAppBar(
                    title = title,
                    transparency = transparency,
                    titlePlacement = placement,
                    leftActionType = leftActionType,
                    rightAction = {
                        Image(Icons.Default.Check, contentDescription = null)
                    }
                )
                GenesisDivider()

                // No actions
                GenesisTopAppBar(
                    title = title,
                    transparency = transparency,
                    titlePlacement = placement,
                    leftActionType = leftActionType
                )
                // A dark gray divider closes each placement's group of four bars, marking the
                // boundary between placements apart from the plain dividers inside a group.
                GenesisDivider(modifier = Modifier.background(Color.DarkGray))
            }
        }
    }
}
