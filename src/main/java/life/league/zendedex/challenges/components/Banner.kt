/*
 * Draws a themed card banner with a heading, a message and a full-width action button, stacked top
 * to bottom. The public Banner wraps plain strings and a click callback in Genesis typography and
 * button slots, then hands them to the private slot-based Banner. That overload owns the layout: a
 * rounded, full-width Surface in the secondary card color holding a padded Column.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier reaches only the outer Surface, and onButtonClick runs on each tap.
 */
@Composable
fun Banner(
    title: String,
    message: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    Banner(
        title = {
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.MEDIUM
            )
        },
        message = {
            GenesisText(
                text = message,
                style = GenesisTextStyle.BASE
            )
        },
        button = {
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                onClick = onButtonClick
            )
        },
        modifier = modifier
    )
}

@Composable
private fun Banner(
    title: @Composable () -> Unit,
    message: @Composable () -> Unit,
    button: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth follows the caller's modifier, so the card stretches to the available width
    // even when the caller sets none.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.medium,
        color = GenesisTheme.colors.surface.cardSecondary
    ) {
        // The top padding (oneAndHalf) is larger than the side and bottom padding (one), which
        // leaves more room above the heading than below the button.
        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one)
                .padding(top = GenesisTheme.spacing.oneAndHalf, bottom = GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The slots render in a fixed order, and the gap before the button (oneAndHalf) is
            // wider than the gap between title and message (one).
            title()
            OneVerticalSpacer()
            message()
            OneAndHalfVerticalSpacer()
            button()
        }
    }
}

/**
 * Renders once for each theme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "JoinOrCreateTeamBannerPreview")
@Composable
fun JoinOrCreateTeamBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {

    }
}
