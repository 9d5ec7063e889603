/*
 * Renders an options panel with a heading and close icon on top, followed by one tappable row per
 * MoreOptionsItem, each with a divider under it. The view keeps no state of its own. A tap on the
 * close icon goes to onCancelClick, and a tap on a row goes to that item's onClick, so the caller
 * decides what each tap does. The preview shows it with one placeholder item for each theme that
 * ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import colors.backgroundPrimaryColor
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Widget", name = "MoreOptionsView")
internal fun GenesisTabViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    MoreOptionsView(
        onCancelClick = {},
        titleText = "Preview",
        moreOptionsItems = listOf(
            MoreOptionsItem("Name", {}),
        )
    )
}

@Composable
fun MoreOptionsView(
    onCancelClick: () -> Unit,
    titleText: String,
    moreOptionsItems: List<MoreOptionsItem>
) {
    // The same shape both clips the Surface and sets its shape, so the background and its content
    // share one outline.
    Surface(
        modifier = Modifier
            .clip(GenesisTheme.shapes.extraLarge.squareBottom())
            .fillMaxWidth(),
        shape = GenesisTheme.shapes.extraLarge.squareBottom(),
        color = GenesisTheme.backgroundPrimaryColor,
    ) {
        // Horizontal padding insets the title and the rows alike, and the test tag lets UI tests
        // find the whole panel.
        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one)
                .clip(GenesisTheme.shapes.extraLarge.squareBottom())
                .setTestTagId(tag = "More options view"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            OneVerticalSpacer()
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) gives the title all the width the icon leaves, which pushes the close
                // icon to the row's end. The top padding lowers the text relative to the
                // top-aligned icon.
                Text(
                    text = titleText,
                    style = GenesisTheme.typography.headingThree,
                    modifier = Modifier
                        .padding(top = GenesisTheme.spacing.one)
                        .weight(1f)
                )

                // The clickable area is the icon's own bounds, and a tap there only calls
                // onCancelClick.
                val closeMod = Modifier
                    .setTestTagId(tag = "Close icon view")
                    .clickable {
                        onCancelClick()
                    }
                Icon(
                    painter = painterResource(id = R.drawable.ic_navigation_close),
                    contentDescription = stringResource(id = R.string.genesis_close),
                    modifier = closeMod
                )
            }
            OneVerticalSpacer()
            // Rows appear in list order, and an empty list leaves only the heading and spacers.
            // Tags come from indexOf, which returns the first equal element. Data class equality
            // compares both name and the same lambda instance, so two such equal items would both
            // be tagged "option 0" if they led the list.
            moreOptionsItems.forEach { item ->
                ActionRow(
                    text = item.name,
                    onClick = { item.onClick() },
                    modifier = Modifier
                        .setTestTagId(tag = "option ${moreOptionsItems.indexOf(item)}"),
                    contentPadding = PaddingValues(horizontal = GenesisTheme.spacing.none, vertical = GenesisTheme.spacing.one),
                    style = GenesisTheme.typography.bodyOne,
                    showChevron = true
                )
                // A divider follows every row, including the last one.
                HorizontalDivider()
            }
            // The larger spacer leaves extra room under the final divider.
            OneAndHalfVerticalSpacer()
        }
    }
}
