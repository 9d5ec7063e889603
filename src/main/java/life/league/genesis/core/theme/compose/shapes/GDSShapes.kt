/*
 * Builds rounded-corner shapes from the theme's border radii and passes them on to Material 2 and
 * Material 3. GDSTheme.toGDSShapes hands the theme's borderRadii to GDSShapes. Each public
 * property of GDSShapes defaults to a RoundedCornerShape built from one of those radii, so the
 * radii must exist before any shape does. A caller can still replace any single shape. The two
 * conversion methods copy a subset of the shapes into the Material Shapes classes. The square
 * helpers flatten two corners of any RoundedCornerShape.
 */
package life.league.genesis.core.theme.compose.shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.compose.border.radius.GDSBorderRadii

/**
 * Aggregates all common shape tokens.
 */
data class GDSShapes(

    // Theme Paramaters
    private val radii: GDSBorderRadii,

    val none: RoundedCornerShape = RoundedCornerShape(size = radii.noneSize),

    val thin: RoundedCornerShape = RoundedCornerShape(size = radii.thinSize),

    val thick: RoundedCornerShape = RoundedCornerShape(size = radii.thickSize),

    val small: RoundedCornerShape = RoundedCornerShape(size = radii.smallSize),

    val medium: RoundedCornerShape = RoundedCornerShape(size = radii.mediumSize),

    val large: RoundedCornerShape = RoundedCornerShape(size = radii.largeSize),

    val extraLarge: RoundedCornerShape = RoundedCornerShape(size = radii.extraLargeSize),

    val huge: RoundedCornerShape = RoundedCornerShape(size = radii.hugeSize),

    val pill: RoundedCornerShape = RoundedCornerShape(size = radii.pillSize),

    val button: RoundedCornerShape = RoundedCornerShape(size = radii.button),

    val circle: RoundedCornerShape = RoundedCornerShape(size = radii.circle),

    val inputField: RoundedCornerShape = RoundedCornerShape(size = radii.inputField),

    val card: RoundedCornerShape = RoundedCornerShape(size = radii.card),

    val progressBar: RoundedCornerShape = RoundedCornerShape(size = radii.progressBar),

    val tags: RoundedCornerShape = RoundedCornerShape(size = radii.tags),
) {

    /**
     * Shape library distribution for Material 2.
     */
    fun toMaterialShapes(): androidx.compose.material.Shapes {
        // Material 2 has only three shape slots, so thin, thick, extraLarge, huge and the
        // component shapes are not carried over.
        return androidx.compose.material.Shapes(
            small = small,
            medium = medium,
            large = large,
        )
    }

    /**
     * Shape library distribution for Material 3.
     */
    fun toMaterial3Shapes(): Shapes {
        // Material 3's extraSmall slot receives the thick shape rather than thin or none. The
        // other four slots map by matching name.
        return Shapes(
            extraSmall = thick,
            small = small,
            medium = medium,
            large = large,
            extraLarge = extraLarge,
        )
    }
}

fun GDSTheme.toGDSShapes() =
    GDSShapes(
        radii = borderRadii
    )

/**
 * Returns a copy whose two end-side corners have zero size, while the start corners keep their
 * radii. In a left-to-right layout this squares off the right edge.
 */
public fun RoundedCornerShape.squareEnd(): RoundedCornerShape = copy(
    topEnd = CornerSize(0.dp),
    bottomEnd = CornerSize(0.dp),
)

/**
 * Mirror of squareEnd: zeroes the start-side corners and keeps the end-side radii.
 */
public fun RoundedCornerShape.squareStart(): RoundedCornerShape = copy(
    topStart = CornerSize(0.dp),
    bottomStart = CornerSize(0.dp),
)

/**
 * Zeroes both bottom corners, so only the top edge stays rounded.
 */
public fun RoundedCornerShape.squareBottom(): RoundedCornerShape = copy(
    bottomEnd = CornerSize(0.dp),
    bottomStart = CornerSize(0.dp),
)

/**
 * Zeroes both top corners, so only the bottom edge stays rounded.
 */
public fun RoundedCornerShape.squareTop(): RoundedCornerShape = copy(
    topStart = CornerSize(0.dp),
    topEnd = CornerSize(0.dp),
)
