/*
 * Renders a headline strip: a full-width box filled with the color from brandPrimaryPastelColor,
 * holding overline-styled text in brandPrimaryDark pinned to its top-start corner.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.datetime.paddingOne
import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.genesis.core.theme.GenesisTheme

internal object ConfigurableHeadlineCardLambda16 {
    @Composable
    public fun ColumnScope.Content() {
        // Modifier order matters here: background comes first, so it paints the whole area that
        // paddingOne and fillMaxWidth produce, not just the text's bounds. fillMaxWidth stretches
        // the box to the parent's maximum width.
        Box(
            modifier = Modifier
                .background(brandPrimaryPastelColor(GenesisTheme))
                .paddingOne(GenesisTheme)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = "Headline text with background color",
                style = GenesisTheme.typography.overline,
                color = GenesisTheme.colors.decorative.brandPrimaryDark,
            )
        }
    }
}
