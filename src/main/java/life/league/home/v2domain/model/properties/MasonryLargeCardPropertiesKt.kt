/*
 * Converts the domain large-card model into the engine's renderer properties. The card's text,
 * image and badge fields go into a MasonryTextLargeVisualWidgetData, while the call-to-action
 * fields and the optional parent info are set directly on the renderer properties.
 */
@file:JvmName("MasonryLargeCardPropertiesKt")

package life.league.home.v2domain.model.properties

import life.league.home.contract.data.MasonryTextLargeVisualWidgetData
import life.league.home.contract.data.MasonryWidgetBadge
import life.league.home.engine.node.properties.MasonryLargeCardRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Each badge becomes a MasonryWidgetBadge in the same list order, and an empty badge list gives an
 * empty list. The badge values are passed by position, so they must follow the constructor's
 * parameter order. A null info, the default, is passed through as parentInfo.
 */
public fun MasonryLargeCardProperties.toNodeRendererProperties(
    info: MasonryParentNodeInfo? = null,
): MasonryLargeCardRendererProperties =
    MasonryLargeCardRendererProperties(
        data =
            MasonryTextLargeVisualWidgetData(
                title = title,
                description = description,
                eyebrow = eyebrow,
                imageUrl = imageUrl,
                imageContentDescription = imageContentDescription,
                badgesBackgroundColourHexCode = badgesBackgroundColourHexCode,
                badges =
                    badges.map { badge ->
                        MasonryWidgetBadge(
                            badge.text,
                            badge.iconUrl,
                            badge.iconContentDescription,
                            badge.backgroundColor,
                            badge.applyIconTint,
                        )
                    },
            ),
        parentInfo = info,
        ctaLabel = ctaLabel,
        ctaIndicator = ctaIndicator,
        isCtaLabelledByHeading = isCtaLabelledByHeading,
    )
