/*
 * Draws a tappable helpful-link entry: an ActionRow with a fixed icon and HelpfulLinkButtonTitle
 * as its text, followed by a divider. A single preview shows it under each theme supplied by
 * ThemePreviewProvider.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.claims.R
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Clicks on the row go straight to onHelpfulLinkClicked. The modifier applies to the outer Column,
 * so it affects both the row and the divider.
 */
@Composable
fun HelpfulLinkButton(onHelpfulLinkClicked: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        ActionRow(
            onClick = onHelpfulLinkClicked,
            icon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_helpful_link),
                    contentDescription = stringResource(R.string.claims_here_are_some_helpful_tools),
                )
            },
            textContent = HelpfulLinkButtonTitle,
        )
        // Sits after the row in the Column, so it draws below the row at full column width.
        GenesisDivider()
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun HelpfulLinkButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // A no-op click handler is enough because the preview only renders the layout.
    GenesisTheme(theme) {
        HelpfulLinkButton(
            onHelpfulLinkClicked = {}
        )
    }
}
