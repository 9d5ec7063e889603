/*
 * Computes the width, in pixels, that remains after horizontal paddings are subtracted from the
 * screen width.
 */
package life.league.claims.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * The number of spacing.oneAndHalf gaps subtracted. For example, if oneAndHalf were 16dp, a 360dp
 * screen would leave 312dp.
 */
const val NUMBER_OF_PADDING = 3

/**
 * The screen's width less three one-and-a-half paddings, in the window's pixel units.
 */
@Composable
fun screenWidthExcludingPaddings(): Float {
    val density = LocalDensity.current
    val availableWidth = LocalConfiguration.current.screenWidthDp.dp -
        GenesisTheme.spacing.oneAndHalf * NUMBER_OF_PADDING
    // The subtraction happens in dp, and only the result is converted with the current density.
    return with(density) { availableWidth.toPx() }
}
