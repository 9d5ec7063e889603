package life.league.zendedex.activities.legacy

import life.league.zendedex.activities.legacy.repository.PointsSystem

/**
 * Exposes Activity components to other packages.
 *
 * @property pointsSystem The points system.
 */
data class ActivityLegacyAdapter(
    val pointsSystem: PointsSystem,
)
