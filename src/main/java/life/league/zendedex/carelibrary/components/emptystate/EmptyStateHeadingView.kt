/*
 * Draws an empty-state block with a large heading centered across the full width. When the
 * subtitle has visible text, a centered base-style paragraph appears below the heading, half a
 * spacing unit lower.
 */
package life.league.zendedex.carelibrary.components.emptystate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun EmptyStateHeadingView(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {

    // fillMaxWidth is chained after the caller's modifier, so the column always spans the
    // available width and the heading has room to center.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // Null, empty and whitespace-only subtitles are skipped entirely, with no padding left
        // behind, so a subtitle of "  " renders just the title.
        if (!subtitle.isNullOrBlank()) {
            GenesisText(
                text = subtitle,
                modifier = Modifier.padding(top = GenesisTheme.spacing.half),
                style = GenesisTextStyle.BASE,
                textAlign = TextAlign.Center
            )
        }
    }
}
