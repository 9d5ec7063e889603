/*
 * Bundles the home screen's sections, click callbacks and user time zone so they travel together
 * as one value into ZendeDexHomeScreen.
 */
package life.league.zendedex.activities.legacy.ui.timeline

import java.util.TimeZone
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection

internal data class HomeJourneyProps(
    val onItemClick: (ZendeDexItem) -> Unit,
    val onViewAllClick: () -> Unit,
    val sections: List<ZendeDexItemsSection>,
    val userTimeZone: TimeZone
)
