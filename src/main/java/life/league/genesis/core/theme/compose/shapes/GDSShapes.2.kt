package life.league.genesis.core.theme.compose.shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme

fun GDSTheme.toGDSShapes() =
    GDSShapes(
        borderRadii = borderRadii
    )

/**
 * Each helper returns a new shape; only its two corners become zero, the others keep the
 * receiver's radii.
 */
public fun RoundedCornerShape.squareEnd(): RoundedCornerShape = copy(
    topEnd = CornerSize(0.dp),
    bottomEnd = CornerSize(0.dp),
)

public fun RoundedCornerShape.squareStart(): RoundedCornerShape = copy(
    topStart = CornerSize(0.dp),
    bottomStart = CornerSize(0.dp),
)

/**
 * Chaining squareTop and squareBottom gives a shape with no rounding.
 */
public fun RoundedCornerShape.squareBottom(): RoundedCornerShape = copy(
    bottomEnd = CornerSize(0.dp),
    bottomStart = CornerSize(0.dp),
)

public fun RoundedCornerShape.squareTop(): RoundedCornerShape = copy(
    topStart = CornerSize(0.dp),
    topEnd = CornerSize(0.dp),
)
