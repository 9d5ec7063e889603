package life.league.home.engine.node.properties

import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Section Headers contains a Headline element and an optional CTA.
 */
data class MasonrySectionHeaderRendererProperties(
    val headingText: String = "",
    @Deprecated("headingLevel is no longer used and will be removed in future versions.")
    val headingLevel: Int? = null,
    @Deprecated("headingSize is no longer used and will be removed in future versions.")
    val headingSize: String? = null,
    val ctaLabel: String? = null,
    val parentInfo: MasonryParentNodeInfo? = null,
    val isCtaLabelledByHeading: Boolean = false,
    val subtitle: String? = null,
) : MasonryEngineNodeProperties
