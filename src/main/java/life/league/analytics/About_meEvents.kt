package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * Each function returns a new anonymous AnalyticsEventData whose parameters are built once, when
 * it is created. Nested maps under "content", "node" and "resource" are why parameters is typed
 * Map<String, Any>.
 */
public object About_meEvents {
  /** Evento que registra las acciones del usuario cuando hace clic en algún CTA/deeplink dentro del segmento de mis métricas en Acerca de mí. */
  public fun buttonClickedAboutMeMetricsConnectAppsAndDevices(
    contentId: String,
    contentfulSystem: String,
    sectionHeader: String,
  ): AnalyticsEventData = object : AnalyticsEventData {
    // Every event here has the same eventName, so "detail", "screen_name" and "sub_product_area"
    // are what tell them apart.
    override val eventName: String = "button clicked"

    // Only the section header is taken from the caller for "node". The content name and "detail"
    // are fixed, and there is no "resource" map.
    override val parameters: Map<String, Any> = mapOf(
      "product_area" to "about me",
      "sub_product_area" to "apps and devices",
      "screen_name" to "about me metrics",
      "league_system" to "general",
      "content" to mapOf(
        "id" to contentId,
        "name" to "connect apps and devices",
        "system" to contentfulSystem
      ),
      "detail" to "connect apps and devices",
      "node" to mapOf(
        "parent_label" to sectionHeader
      )
    )
  }

  /** Evento que registra las acciones del usuario cuando da clic para navegar a la pestaña Acerca de mí desde la vista general. */
  public fun buttonClickedAboutMeOverviewNavigateToAboutMeTab(contentId: String, detail: String):
      AnalyticsEventData = object : AnalyticsEventData {
    override val eventName: String = "button clicked"

    // This event has no "node" or "resource" map. The caller's detail goes into content "name",
    // while the "detail" key stays fixed.
    override val parameters: Map<String, Any> = mapOf(
      "product_area" to "about me",
      "sub_product_area" to "about me",
      "screen_name" to "about me overview",
      "league_system" to "general",
      "content" to mapOf(
        "id" to contentId,
        "name" to detail,
        "system" to "contentful"
      ),
      "detail" to "navigate to about me tab"
    )
  }

  /** Evento que registra las acciones del usuario cuando da clic en cualquier CTA/deeplink (card) dentro del segmento de logros recientes en Acerca de mí. */
  public fun buttonClickedAboutMeOverviewNavigateToAchievementsItem(
    contentId: String,
    contentfulName: String,
    rank: String,
    achievementId: String,
    achievementName: String,
    achievementStatus: String,
  ): AnalyticsEventData = object : AnalyticsEventData {
    override val eventName: String = "button clicked"

    // The product area is "health journey" even though the screen is "about me overview". The rank
    // string is sent unchanged as the node "index".
    override val parameters: Map<String, Any> = mapOf(
      "product_area" to "health journey",
      "sub_product_area" to "achievements",
      "screen_name" to "about me overview",
      "league_system" to "general",
      "content" to mapOf(
        "id" to contentId,
        "name" to contentfulName,
        "system" to "contentful"
      ),
      "detail" to "navigate to achievements item",
      "node" to mapOf(
        "index" to rank,
        "parent_label" to "recent achievements",
        "parent_type" to "stack"
      ),
      "resource" to mapOf(
        "id" to achievementId,
        "name" to achievementName,
        "status" to achievementStatus
      )
    )
  }

  /** Evento que registra las acciones del usuario cuando da clic en cualquier CTA/deeplink (card) dentro del segmento de programas en Acerca de mí. */
  public fun buttonClickedAboutMeOverviewNavigateToCampaignsItem(
    contentfulId: String,
    contentfulName: String,
    rank: String,
    healthCampaignId: String,
    healthCampaignName: String,
    healthCampaignStatus: String,
    healthCampaignType: String,
  ): AnalyticsEventData = object : AnalyticsEventData {
    override val eventName: String = "button clicked"

    // Content "system" is fixed to "contentful" here. The metric event and the apps-and-devices
    // event take it from the caller instead.
    override val parameters: Map<String, Any> = mapOf(
      "product_area" to "health journey",
      "sub_product_area" to "campaigns",
      "screen_name" to "about me overview",
      "league_system" to "general",
      "content" to mapOf(
        "id" to contentfulId,
        "name" to contentfulName,
        "system" to "contentful"
      ),
      "detail" to "navigate to campaigns item",
      "node" to mapOf(
        "index" to rank,
        "parent_label" to "program progress",
        "parent_type" to "carousel"
      ),
      "resource" to mapOf(
        "id" to healthCampaignId,
        "name" to healthCampaignName,
        "status" to healthCampaignStatus,
        "type" to healthCampaignType
      )
    )
  }

  /** Evento que registra las acciones del usuario cuando da clic en cualquier CTA/deeplink (card) dentro del segmento de colecciones de cuidado en Acerca de mí. */
  public fun buttonClickedAboutMeOverviewNavigateToCareCollectionsItem(
    contentId: String,
    detail: String,
    cardIndex: String,
    resourceType: String,
    parentType: String,
    careCollectionId: String,
  ): AnalyticsEventData = object : AnalyticsEventData {
    override val eventName: String = "button clicked"

    // The same detail value fills both content "name" and resource "name". This resource map has
    // no "status" key.
    override val parameters: Map<String, Any> = mapOf(
      "product_area" to "get care",
      "sub_product_area" to "care collections",
      "screen_name" to "about me overview",
      "league_system" to "general",
      "content" to mapOf(
        "id" to contentId,
        "name" to detail,
        "system" to "contentful"
      ),
      "detail" to "navigate to care collections item",
      "node" to mapOf(
        "index" to cardIndex,
        "parent_label" to resourceType,
        "parent_type" to parentType
      ),
      "resource" to mapOf(
        "id" to careCollectionId,
        "name" to detail
      )
    )
  }

  /** Evento que registra las acciones del usuario cuando da clic en cualquier CTA/deeplink (card) dentro del segmento de métricas destacadas en Acerca de mí. */
  public fun buttonClickedAboutMeOverviewNavigateToMetricItem(
    contentId: String,
    metricType: String,
    contentSystem: String,
    cardIndex: String,
    parentType: String,
    metricId: String,
    metricStatus: String,
  ): AnalyticsEventData = object : AnalyticsEventData {
    override val eventName: String = "button clicked"

    // metricType fills both content "name" and resource "name". The node "parent_label" is fixed
    // to "top insights".
    override val parameters: Map<String, Any> = mapOf(
      "product_area" to "about me",
      "sub_product_area" to "dashboard",
      "screen_name" to "about me overview",
      "league_system" to "general",
      "content" to mapOf(
        "id" to contentId,
        "name" to metricType,
        "system" to contentSystem
      ),
      "detail" to "navigate to metric item",
      "node" to mapOf(
        "index" to cardIndex,
        "parent_label" to "top insights",
        "parent_type" to parentType
      ),
      "resource" to mapOf(
        "id" to metricId,
        "name" to metricType,
        "status" to metricStatus
      )
    )
  }
}
