package life.league.zendedex.activities.activityToolbox.data.models.response.component

import java.math.RoundingMode

/**
 * Rounds half up to exactly two decimals and keeps trailing zeros, so 72.5f gives "72.50" and 3f
 * gives "3.00".
 */
internal fun Float.roundTo2DecimalPlace(): String {
  return this.toBigDecimal()
    .setScale(2, RoundingMode.HALF_UP)
    .toString()
}
