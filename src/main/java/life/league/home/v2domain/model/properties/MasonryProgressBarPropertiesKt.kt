/*
 * Copies domain progress bar properties field by field into a MasonryProgressBarData and wraps it,
 * with optional parent node info, in the renderer's properties. The JvmName annotation sets the
 * Java-visible class name for this top-level extension.
 */
@file:JvmName("MasonryProgressBarPropertiesKt")

package life.league.home.v2domain.model.properties

import life.league.home.contract.data.MasonryProgressBarData
import life.league.home.engine.node.properties.MasonryProgressBarRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Nothing is validated or transformed: progress and all strings pass through unchanged, and info
 * stays null when omitted.
 */
fun MasonryProgressBarProperties.toNodeRendererProperties(
  info: MasonryParentNodeInfo? = null,
): MasonryProgressBarRendererProperties = MasonryProgressBarRendererProperties(
  data = MasonryProgressBarData(
    eyebrow = eyebrow,
    heading = heading,
    progress = progress,
    currentLabel = currentLabel,
    suffixLabel = suffixLabel,
    imageUrl = imageUrl,
    imageContentDescription = imageContentDescription,
    footerText = footerText,
    emphasizeCurrentValue = emphasizeCurrentValue,
    emphasizeFooterText = emphasizeFooterText,
    tooltipLabel = tooltipLabel,
    tooltipIcon = tooltipIcon,
    tooltipContent = tooltipContent,
  ),
  parentInfo = info)
