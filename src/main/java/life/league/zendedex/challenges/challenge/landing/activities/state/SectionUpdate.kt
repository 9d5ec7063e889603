/*
 * Carries replacement items for one section, chosen by a key limited to 0 through 2, with count
 * defaulting to 0 and showCTA to false.
 */
package life.league.zendedex.challenges.challenge.landing.activities.state

import androidx.annotation.IntRange
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem

internal data class SectionUpdate (
    @IntRange(from = 0, to = 2)
    val sectionKey: Int,
    val content: List<ActivitiesSectionItem>,
    val count: Int = 0,
    val showCTA: Boolean = false,
)
