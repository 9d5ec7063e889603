/*
 * Describes a card's points badge through Android resource ids plus a number.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes

/**
 * The annotations let lint check that iconRes is a drawable and text is a plurals resource.
 */
data class HealthActivityCardPoints(
    @DrawableRes val iconRes: Int,
    @PluralsRes val text: Int,
    val value: Int
)
