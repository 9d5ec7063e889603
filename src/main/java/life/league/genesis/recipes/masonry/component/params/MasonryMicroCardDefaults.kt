package life.league.genesis.recipes.masonry.component.params

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * Defaults of a MasonryMicroCard: the card's own padding and elevation, and the size of its image.
 */
object MasonryMicroCardDefaults {
    val contentPadding: PaddingValues
        @Composable get() = PaddingValues(GenesisTheme.spacing.one)

    val elevation: Dp
        @Composable get() = GenesisTheme.shadows.card

    val mainImageSize: Dp = 40.dp
}
