/*
 * Draws a pill-shaped segmented control with one text tab for each LeaderboardTab entry. The
 * caller owns the selection: it passes in the selected tab and receives taps through the callback,
 * so the control holds no state and changes its look only when recomposed with a new selection.
 * The preview renders it under each theme from ThemePreviewProvider, with INDIVIDUAL selected and
 * a callback that does nothing.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import colors.backgroundDefaultColor
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import modifiers.themedModifier

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "LeaderboardTabsPreview")
@Composable
fun LeaderboardTabPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        LeaderboardTabs(
            selectedLeaderboardTab = LeaderboardTab.INDIVIDUAL,
            onLeaderboardTabSelected = {},
        )
    }
}

@Composable
fun LeaderboardTabs(
    selectedLeaderboardTab: LeaderboardTab,
    onLeaderboardTabSelected: (LeaderboardTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = GenesisTheme.shapes.pill,
        border = BorderStroke(
            width = GenesisTheme.border.radius.thinSize,
            color = GenesisTheme.colors.onSurface.borderSubdued,
        ),
    ) {
        Row(
            modifier = Modifier.themedModifier(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The background is applied before the padding, so the filled pill spans the padded
            // area around the text and not just the glyphs.
            val selectedModifier = Modifier
                .background(GenesisTheme.backgroundDefaultColor, GenesisTheme.shapes.pill)
                .padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = GenesisTheme.spacing.quarter,
                )
            // Uses the same padding as the selected style but no fill, so every tab keeps the same
            // size and the row does not shift when the selection moves.
            val unselectedModifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = GenesisTheme.spacing.quarter,
                )
            // Tabs appear in enum declaration order, so adding an entry to LeaderboardTab adds a
            // tab here with no other change.
            val leaderboardTabs = LeaderboardTab.entries
            leaderboardTabs.forEach { leaderboardTab ->
                val isTabSelected = selectedLeaderboardTab == leaderboardTab
                val tabModifier = if (isTabSelected) selectedModifier else unselectedModifier

                // The selected tab uses the reversed text color against the filled background; the
                // others use the subdued color on the plain surface.
                val textColor = if (isTabSelected) {
                    GenesisTheme.colors.onSurface.textReversed
                } else {
                    GenesisTheme.colors.onSurface.textSubdued
                }
                // Tapping the tab that is already selected still calls the callback with that same
                // tab.
                val clickableModifier = tabModifier.clickable { onLeaderboardTabSelected(leaderboardTab) }
                GenesisText(
                    text = stringResource(leaderboardTab.tabTitle),
                    modifier = clickableModifier,
                    style = GenesisTextStyle.SMALL_EMPHASIZED,
                    textStyle = TextStyle(color = textColor),
                )
                // Places spacers only between tabs. With three entries, the indices are 0, 1 and 2
                // and lastIndex is 2, so spacers follow only the first and second tabs.
                if (leaderboardTabs.indexOf(leaderboardTab) < leaderboardTabs.lastIndex) {
                    HalfHorizontalSpacer()
                }
            }
        }
    }
}
