package life.league.zendedex.activities.legacy.masonry

import java.util.TimeZone
import life.league.zendedex.activities.legacy.models.ZendeDexItemsSection

/**
 * Loaded widget data. The time zone is passed on to ZendeDexHomeScreen.
 */
internal data class MasonryWidgetUiModel(
    val zendeDexItemsSections: List<ZendeDexItemsSection>,
    val userTimeZone: TimeZone
)
