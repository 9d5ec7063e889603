/*
 * Collects tag defaults that read GenesisTheme on every access, so they follow whichever theme is
 * current in composition.
 */
package life.league.genesis.core.component.tag.params

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

import life.league.genesis.core.theme.GenesisTheme

@Immutable
object GenesisTagDefaults {

    val shape: RoundedCornerShape
        @Composable
        get() = GenesisTheme.shapes.tags

    val elevation: Dp
        @Composable
        get() = GenesisTheme.shadows.card

    val border: Dp
        @Composable
        get() = GenesisTheme.border.width.thin

    /**
     * Only forwards both arguments by name to GenesisTagStyle, adding nothing else.
     */
    @Composable
    internal fun style(category: GenesisTagCategory, emphasis: GenesisTagEmphasis) =
        GenesisTagStyle(
            category = category,
            emphasis = emphasis,
        )

}
