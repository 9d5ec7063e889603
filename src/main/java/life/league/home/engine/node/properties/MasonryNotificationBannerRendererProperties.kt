/*
 * Bundles notification banner data, a flag for firing analytics events and optional parent node
 * info as engine node properties.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.NotificationBannerData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Analytics default to on and parent info to null; a plain class, so equality is by identity.
 */
class MasonryNotificationBannerRendererProperties(
    val data: NotificationBannerData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null
) : MasonryEngineNodeProperties
