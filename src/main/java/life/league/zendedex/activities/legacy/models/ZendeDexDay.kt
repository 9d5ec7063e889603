/*
 * Holds a day's items and optional campaign lists and maps campaigns to section data; a null list
 * maps to null rather than to an empty list.
 */
package life.league.zendedex.activities.legacy.models

data class ZendeDexDay(
  val items: ZendeDexItemsResponse,
  val activeCampaigns: List<CampaignInfo>? = null,
  val upcomingCampaigns: List<CampaignInfo>? = null
) {
  fun createActiveChallengesCampaignSections(): List<String>? {
    return activeCampaigns?.map { it.name }
  }

  fun createUpcomingChallengesCampaignSections(): List<UpcomingChallengeSection>? {
    return upcomingCampaigns?.map { UpcomingChallengeSection(it.id, it.name, it.startDate) }
  }
}
