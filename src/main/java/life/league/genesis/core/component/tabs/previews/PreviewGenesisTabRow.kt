/*
 * Android Studio previews of GenesisTabRow, each rendered once for every theme that
 * ThemePreviewProvider supplies. All three use sampleTabs. They differ in layout and styling: the
 * default layout, wrapContent set to true, and wrapped tabs with custom colors and a custom label
 * slot. The previews are excluded from generated coverage reports.
 */
package life.league.genesis.core.component.tabs.previews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.tabs.GenesisTabLabel
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(group = "TabRow", name = "Distribute Evenly")
@Composable
public fun PreviewGenesisTabRowDistributeEvenly(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // wrapContent is left at its default here, which is the baseline for the next preview.
        GenesisTabRow(
            modifier = Modifier.fillMaxWidth(),
            tabs = sampleTabs(),
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "TabRow", name = "Wrap Content")
@Composable
public fun PreviewGenesisTabRowWrapContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Setting wrapContent to true is the only difference from the previous preview.
        GenesisTabRow(
            modifier = Modifier.fillMaxWidth(),
            tabs = sampleTabs(),
            wrapContent = true,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "TabRow", name = "Custom tab and colors")
@Composable
public fun PreviewGenesisTabRowCustom(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The same three colors go to the row and to each label, so label text matches the row's
        // palette. Without them, the label falls back to GenesisTabDefaults.colors(). The label
        // also gets the tab's own interactionSource, so its text color reacts to presses and
        // hovers on that tab.
        GenesisTabRow(
            modifier = Modifier.fillMaxWidth(),
            tabs = sampleTabs(),
            wrapContent = true,
            colors = GenesisTabDefaults.colors(
                containerColor = GenesisTheme.colors.surfaceLevels.level2,
                selectedColor = GenesisTheme.colors.content.highlightTwo,
                unselectedColor = GenesisTheme.colors.content.subtle,
            ),
            tab = {
                GenesisTabLabel(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    text = it.label,
                    selected = it.isSelected,
                    colors = GenesisTabDefaults.colors(
                        containerColor = GenesisTheme.colors.surfaceLevels.level2,
                        selectedColor = GenesisTheme.colors.content.highlightTwo,
                        unselectedColor = GenesisTheme.colors.content.subtle,
                    ),
                    interactionSource = it.interactionSource,
                )
            },
        )
    }
}

@Composable
public fun sampleTabs(): List<GenesisTabRowItem> {
    return listOf(
        GenesisTabRowItem(
            label = "Tab 1",
            icon = GenesisTheme.tinyIcons.`interface`.circleStar,
            screen = { },
        ),
        GenesisTabRowItem(
            label = "Tab 2",
            screen = { },
        ),
        GenesisTabRowItem(
            label = "Tab 3",
            icon = GenesisTheme.tinyIcons.`interface`.newWindowInternal,
            screen = { },
        ),
    )
}
