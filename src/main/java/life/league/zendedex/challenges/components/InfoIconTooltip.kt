/*
 * Shows an icon-only button that opens and closes a tooltip bubble holding caller-supplied text. A
 * single remembered boolean drives the GenesisTooltipBox's visibility: the button flips it and the
 * box's dismiss request clears it. The button label comes from a string resource and the icon from
 * the Challenges drawables, so only the tooltip text changes from one use to the next.
 */
package life.league.zendedex.challenges.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.tooltip.GenesisTooltipBox
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition
import life.league.genesis.core.component.tooltip.params.GenesisTooltipDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * An info icon button that toggles a tooltip box showing [tooltip].
 *   [tooltip] - text to display,
 *   [modifier] - to position the tooltip.
 */
@Composable
fun InfoIconTooltip(
    tooltip: String, modifier: Modifier = Modifier
) {
    // Tooltip behavior.
    var state by remember { mutableStateOf(false) }
    // Both callbacks are remembered, so the same lambda instances are passed on every
    // recomposition. They write through the delegated state, so a second tap on the button hides
    // an open tooltip.
    val onViewTooltipClicked: () -> Unit = remember { { state = !state } }
    // Dismissal always forces the tooltip closed rather than toggling it, so repeated dismiss
    // requests leave it hidden.
    val onDismiss: () -> Unit = remember { { state = false } }
    // Tooltip settings.
    val colors = GenesisTooltipDefaults.colors()
    GenesisTooltipBox(
        visible = state,
        onDismissRequest = onDismiss,
        tooltipContent = {
            GenesisText(
                text = tooltip, style = GenesisTheme.typography.bodyOne
            )
        },
        modifier = modifier,
        position = GenesisArrowPosition.BottomRight,
        colors = colors,
    ) {
        // User action to trigger the tooltip.
        GenesisButton(
            text = stringResource(R.string.challenge_leaderboard_tooltip_icon_content_description),
            onClick = onViewTooltipClicked,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            leadingIcon = Challenges.drawables.leaderboardTooltipIcon,
            iconOnly = true,
        )
    }
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
private fun InfoIconTooltipPreview() {
    // Uses the default theme, unlike the card preview, so only one variant is rendered.
    GenesisTheme {
        InfoIconTooltip(
            tooltip = "Leaderboard tooltip", modifier = Modifier
        )
    }
}
