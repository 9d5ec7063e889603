/*
 * Holds a point value, its type and a drawable icon resource.
 */
package life.league.genesis.commons.compose.component.card

import androidx.annotation.DrawableRes

data class HealthActivityPoints(
    val value: Int,
    val type: HealthActivityPointsType,
    @DrawableRes val icon: Int,
)
