/*
 * Maps section header domain properties to the renderer properties used to display them.
 */
@file:JvmName("MasonrySectionHeaderPropertiesKt")

package life.league.home.v2domain.model.properties

import life.league.home.engine.node.properties.MasonrySectionHeaderRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * The button label is passed on as ctaLabel, and parentNodeInfo, which is null unless the caller
 * supplies it, becomes parentInfo; the other fields copy across unchanged.
 */
fun MasonrySectionHeaderProperties.toNodeRendererProperties(parentNodeInfo: MasonryParentNodeInfo? = null): MasonrySectionHeaderRendererProperties {
    return MasonrySectionHeaderRendererProperties(
        headingText = headingText,
        ctaLabel = buttonLabel,
        isCtaLabelledByHeading = isCtaLabelledByHeading,
        subtitle = subtitle,
        parentInfo = parentNodeInfo,
    )
}
