/*
 * Builds analytics event payloads for the care collection item screen. Each factory function
 * returns an anonymous AnalyticsEventData with a fixed event name and a nested parameter map. All
 * three events share the same product area, sub product area and league system values. Each also
 * prefixes its screen name with "care collection item - ". Callers pass every value as a String,
 * and nested maps group the resource, content and node fields.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

object Care_collectionsEvents {
  /**
   * For screenName "Sleep", screen_name becomes "care collection item - Sleep", while
   * resource.name keeps plain "Sleep".
   */
  fun screenLoadedCareCollectionItemScreenName(
    careCollectionId: String,
    screenName: String,
  )
      = object : AnalyticsEventData {
    override val eventName: String = "screen loaded"

    // The map is built when the object is created, so it holds the argument values from the time
    // of the call.
    override val parameters: Map<String, Any> = mapOf(
      "product_area" to "get care",
      "sub_product_area" to "care collections",
      "screen_name" to ("care collection item - ${screenName}"),
      "league_system" to "general",
      "resource" to mapOf(
        "id" to careCollectionId.toString(),
        "name" to screenName.toString(),
      ),
    )
  }

  /**
   * resource.id carries campaignId rather than the care collection id. The care collection appears
   * only as linked_id and linked_name, and resourceName fills both content.name and resource.name.
   */
  fun buttonClickedCareCollectionItemScreenNameNavigateToCareCollectionsSolution(
    contentId: String,
    resourceName: String,
    isRecommendedNextStep: String,
    cardIndex: String,
    sectionHeader: String,
    campaignId: String,
    careCollectionId: String,
    screenName: String,
    campaignStatus: String,
    resourceType: String,
  )
      = object : AnalyticsEventData {
    override val eventName: String = "button clicked"

    override val parameters: Map<String, Any> = mapOf(
      "product_area" to "get care",
      "sub_product_area" to "care collections",
      "screen_name" to ("care collection item - ${screenName}"),
      "league_system" to "general",
      "content" to mapOf(
        "id" to contentId.toString(),
        "name" to resourceName.toString(),
        "system" to "contentful",
      ),
      "detail" to "navigate to care collections solution",
      "is_recommended_next_step" to isRecommendedNextStep.toString(),
      "node" to mapOf(
        "index" to cardIndex.toString(),
        "parent_label" to sectionHeader.toString(),
      ),
      "resource" to mapOf(
        "id" to campaignId.toString(),
        "linked_id" to careCollectionId.toString(),
        "linked_name" to screenName.toString(),
        "linked_object_type" to "care collections",
        "name" to resourceName.toString(),
        "status" to campaignStatus.toString(),
        "type" to resourceType.toString(),
      ),
    )
  }

  /**
   * textDetail fills both the screen_name suffix and resource.name, while subDetail goes only to
   * content.name.
   */
  fun buttonClickedCareCollectionItemTextDetailSelectExperienceRating(
    subDetail: String,
    careCollectionId: String,
    textDetail: String,
  )
      = object : AnalyticsEventData {
    override val eventName: String = "button clicked"

    override val parameters: Map<String, Any> = mapOf(
      "product_area" to "get care",
      "sub_product_area" to "care collections",
      "screen_name" to ("care collection item - ${textDetail}"),
      "league_system" to "general",
      "content" to mapOf(
        "name" to subDetail.toString(),
      ),
      "detail" to "select experience rating",
      "resource" to mapOf(
        "id" to careCollectionId.toString(),
        "name" to textDetail.toString(),
      ),
    )
  }
}
