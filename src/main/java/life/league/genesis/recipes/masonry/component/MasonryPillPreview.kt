/*
 * Previews a single MasonryPill with a star-ribbon icon painter in light and dark themes.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.core.theme.GenesisTheme

@PreviewLightDark
@Composable
public fun MasonryPillPreview() {
    // fillMaxWidth is applied first and the theme modifier is chained after it, so the Column
    // spans the full preview width.
    Column(
        modifier = Modifier.fillMaxWidth().then(GenesisTheme.defaultThemeModifier()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The unnamed "" fills the second parameter by position, after the named text argument.
        MasonryPill(
        text = "Masonry pill", "", painter = painterResource(GenesisTheme.icons.descriptive.starRibbon)
    )
    }
}
