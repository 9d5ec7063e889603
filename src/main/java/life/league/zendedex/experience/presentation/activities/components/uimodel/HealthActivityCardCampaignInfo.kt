/*
 * Holds the campaign details shown on a health activity card.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel

import life.league.zendedex.experience.domain.models.Campaign

/**
 * Name, id and type may be null, but the rewards qualification flag is always set.
 */
data class HealthActivityCardCampaignInfo(
    val name: String?,
    val id: String?,
    val type: Campaign.Type?,
    val qualifiesForRewardsProgram: Boolean
)
