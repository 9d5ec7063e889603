/*
 * Renders the full-page highlight component inside the Genesis theme for preview, filling it with
 * sample heading and body text and sending link clicks to a handler with an empty body.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.theme.GenesisTheme

@ThemeModePreviews
@ThemeColorPreviews
@Composable
private fun FullPageHighlightPreview() {
    GenesisTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and heading share one sample string, and the long body text gives the
            // component a multi-line paragraph to lay out.
            ActivityToolboxFullPageHighlightComponent(
                title = "Heading Content",
                headingText = "Heading Content",
                eyebrowText = "",
                bodyText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.",
                onLinkClick = ::onHtmlLinkClick
            )
        }
    }
}

private fun onHtmlLinkClick(link: GenesisHtmlLink) {
}
