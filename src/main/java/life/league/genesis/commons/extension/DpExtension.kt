package life.league.genesis.commons.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** This size in pixels at the current density, for drawing on a canvas. */
@Composable
fun Dp.toFloat(): Float = with(LocalDensity.current) { toPx() }
