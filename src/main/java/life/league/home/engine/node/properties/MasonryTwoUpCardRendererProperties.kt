/*
 * Wraps two-up card data for a renderer node, with an optional parent info and an analytics flag
 * that defaults to on.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryTwoUpCardData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * This is a plain class, so two instances with equal fields still compare unequal.
 */
class MasonryTwoUpCardRendererProperties(
  val data: MasonryTwoUpCardData,
  val fireAnalyticsEvents: Boolean = true,
  val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryEngineNodeProperties
