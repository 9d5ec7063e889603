package life.league.health.outcomes.ui

import life.league.genesis.commons.extension.isNotNullOrEmpty

/**
 * [ResourceIdentity] stores the id of a resource such as a campaign or an activity.
 * @param id it can be campaignId or activityId
 * @param source it can be [Source.CAMPAIGN_ID] or [Source.ACTIVITY_ID]
 */
data class ResourceIdentity(
  val id: String,
  val source: Source
) {
  companion object {
    fun getResourceIdentity(
      activityId: String,
      campaignId: String
    ): ResourceIdentity {
      // A non-empty activityId takes priority. Otherwise campaignId is used as it is, even if it
      // is also empty.
      return if (activityId.isNotNullOrEmpty()) ResourceIdentity(activityId, Source.ACTIVITY_ID)
      else ResourceIdentity(campaignId, Source.CAMPAIGN_ID)
    }
  }
}
