/*
 * Converts hero banner domain properties into renderer properties by copying every field unchanged
 * into MasonryHeroBannerData and pairing that data with optional parent information; the JvmName
 * annotation fixes the class name Java callers use for this top-level function.
 */
@file:JvmName("MasonryHeroBannerPropertiesKt")

package life.league.home.v2domain.model.properties

import life.league.home.contract.data.MasonryHeroBannerData
import life.league.home.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * parent defaults to null, so callers without a parent node can omit it, and it is passed through
 * as parentInfo.
 */
fun MasonryHeroBannerProperties.toNodeRendererProperties(
    parent: MasonryParentNodeInfo? = null
): MasonryHeroBannerRendererProperties {
    return MasonryHeroBannerRendererProperties(
        data = MasonryHeroBannerData(
            eyebrowText = this.eyebrowText,
            headingText = this.headingText,
            bodyText = this.bodyText,
            buttonText = this.buttonText,
            buttonIcon = this.buttonIcon,
            imageUrl = this.imageUrl,
            imageContentDescription = this.imageContentDescription,
            iconUrl = this.iconUrl,
            curvedBottomFlag = this.curvedBottomFlag,
            includeSafeArea = this.includeSafeArea,
            imageHeight = this.imageHeight
        ),
        parentInfo = parent)
}
