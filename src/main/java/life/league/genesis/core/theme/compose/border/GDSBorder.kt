package life.league.genesis.core.theme.compose.border

import androidx.compose.runtime.Immutable
import life.league.genesis.core.theme.compose.border.radius.GDSBorderRadii
import life.league.genesis.core.theme.compose.border.stroke.GDSBorderStroke
import life.league.genesis.core.theme.compose.border.width.GDSBorderWidths

/**
 * GDS [Border][life.league.genesis.core.theme.compose.border.GDSBorder] is an [Immutable] holder
 * for the styling and size of GDS borders.
 *
 * When no [stroke] is given, it is built from the thin, thick, outer focus and inner focus
 * widths of [width].
 */
@Immutable
public data class GDSBorder(
    val width: GDSBorderWidths,
    val radius: GDSBorderRadii,
    val stroke: GDSBorderStroke = GDSBorderStroke(
        width.thin,
        width.thick,
        width.outerFocus,
        width.innerFocus
    )
)
