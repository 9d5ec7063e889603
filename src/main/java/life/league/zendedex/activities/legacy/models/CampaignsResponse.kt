/*
 * Holds a list of CampaignInfo entries, which defaults to empty when no list is supplied.
 */
package life.league.zendedex.activities.legacy.models

data class CampaignsResponse(
    val campaigns: List<CampaignInfo> = emptyList()
)
