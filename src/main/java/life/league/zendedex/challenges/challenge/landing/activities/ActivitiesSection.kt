/*
 * Holds one section of activity entries, with its title given as a string resource id rather than
 * text.
 */
package life.league.zendedex.challenges.challenge.landing.activities

import androidx.annotation.StringRes

data class ActivitiesSection(
    @StringRes val title: Int,
    val count: Int,
    val showCTA: Boolean,
    val type: ChallengesActivityType,
    val content: List<ActivitiesSectionItem>,
)
