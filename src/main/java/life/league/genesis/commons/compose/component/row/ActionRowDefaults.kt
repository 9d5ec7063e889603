package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * Contains the default values used by action rows.
 */
object ActionRowDefaults {
    /**
     * Creates a [PaddingValues] that represents the default padding values used by an ActionRow
     *
     * @param horizontalPadding The horizontal padding applied to the start and end of the action row
     * @param verticalPadding The vertical padding applied to the top and bottom of the action row
     */
    @Composable
    fun contentPadding(
        horizontalPadding: Dp = GenesisTheme.spacing.one,
        verticalPadding: Dp = GenesisTheme.spacing.one,
    ): PaddingValues = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
}
