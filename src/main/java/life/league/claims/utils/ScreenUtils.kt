package life.league.claims.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import life.league.genesis.core.theme.GenesisTheme

const val NUMBER_OF_PADDING = 3

/**
 * The window's width less three one-and-a-half paddings, in the window's pixel units.
 */
@Composable
fun screenWidthExcludingPaddings(): Float {
    val density = LocalDensity.current
    val availableWidth = with(density) { LocalWindowInfo.current.containerSize.width.toDp() } -
        GenesisTheme.spacing.oneAndHalf * NUMBER_OF_PADDING
    return with(density) { availableWidth.toPx() }
}
