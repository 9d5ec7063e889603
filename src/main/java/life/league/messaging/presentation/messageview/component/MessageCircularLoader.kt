/*
 * Draws a small circular progress spinner, centred inside a padded Box and coloured with the
 * theme's primary action colour.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.datetime.actionPrimaryColor
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun CircularLoaderView() {
    // Each outer inset is a sum of theme spacing steps (for example, start is quarter plus two),
    // so it follows any change to the theme's spacing scale.
    Box(
        modifier = Modifier.padding(
            start = (GenesisTheme.spacing.quarter + GenesisTheme
                .spacing.two),
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = (
                    GenesisTheme.spacing.quarter + GenesisTheme.spacing
                        .one
                    ),
        ),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes after size, so the bottom inset falls inside the fixed oneAndHalf square
        // rather than enlarging it; the LOADING tag lets UI tests find the spinner.
        CircularProgressIndicator(
            modifier = Modifier
                .size(
                    GenesisTheme.spacing
                        .oneAndHalf
                )
                .testTag("LOADING")
                .padding(bottom = GenesisTheme.spacing.one),
            color = actionPrimaryColor(GenesisTheme)
        )
    }
}
