/*
 * Maps an optional color name from widget props to a flat-card color, with null and unknown names
 * giving Secondary.
 */
package life.league.benefits.presentation.masonry.renderers

import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor

internal fun String?.toGenesisFlatColor(): GenesisFlatCardColor {
    return when (this) {
        "surfaceBackgroundSecondary" -> GenesisFlatCardColor.Secondary
        else -> GenesisFlatCardColor.Secondary
    }
}
