/*
 * Wraps text CTA card data for a renderer, with analytics firing on and parent info null unless
 * the caller passes otherwise; plain class, so instances compare by identity.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryTextCtaCardData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

class MasonryCTACardRendererProperties(
    val data: MasonryTextCtaCardData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null
) : MasonryEngineNodeProperties
