/*
 * Holds a card's progress amounts, their optional unit label and a percentage.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel

import androidx.annotation.StringRes

/**
 * The percentage is stored beside the two Long counts rather than derived from them here.
 */
data class HealthActivityCardProgress(
    @StringRes val unit: Int?,
    val currentProgress: Long,
    val totalProgress: Long,
    val percentage: Float
)
