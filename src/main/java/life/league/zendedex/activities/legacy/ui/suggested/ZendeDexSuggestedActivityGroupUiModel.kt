/*
 * Holds a loaded suggested activity group together with the user's time zone, for the
 * suggested-group screen to render.
 */
package life.league.zendedex.activities.legacy.ui.suggested

import java.util.TimeZone

import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse

internal data class ZendeDexSuggestedActivityGroupUiModel(
    val suggestedActivityGroupResponse: SuggestedActivityGroupResponse,
    val userTimeZone: TimeZone,
)
