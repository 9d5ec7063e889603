/*
 * Bundles large-card widget data with an analytics-events flag, optional parent-node info and
 * call-to-action settings.
 */
package life.league.home.engine.node.properties

import life.league.home.contract.data.MasonryTextLargeVisualWidgetData
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Analytics events fire by default and there is no parent info; the call-to-action label and
 * indicator default to empty strings, and isCtaLabelledByHeading defaults to false.
 */
data class MasonryLargeCardRendererProperties(
    val data: MasonryTextLargeVisualWidgetData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
    val ctaLabel: String = "",
    val ctaIndicator: String = "",
    val isCtaLabelledByHeading: Boolean = false,
) : MasonryEngineNodeProperties
