/*
 * Plain data holder for the heading and body text of a learn-more card.
 */
package life.league.zendedex.experience.presentation.activities.components

data class MasonryLearnMoreCardData(val heading: String = "", val body: String = "")
