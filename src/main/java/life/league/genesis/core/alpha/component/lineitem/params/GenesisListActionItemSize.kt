package life.league.genesis.core.alpha.component.lineitem.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * The sizes of a list action item: the compact one sits tighter around its icon and label than the
 * standard ones.
 */
enum class GenesisListActionItemSize {
    COMPACT,
    STANDARD,
    STANDARD_SINGLE_LINE,
    STANDARD_MULTI_LINE_SHORT,
    STANDARD_MULTI_LINE_LONG;

    /** The space above and below the icon and the label. */
    val topPadding: Dp
        @Composable get() = if (this == COMPACT) GenesisTheme.spacing.quarter else GenesisTheme.spacing.half
}
