/*
 * Copies each of the eight content block response fields unchanged, nulls included, into the
 * renderer properties model.
 */
@file:JvmName("MasonryContentBlockRendererPropertiesKt")

package life.league.home.engine.node.contentblock

import life.league.home.v2data.model.node.component.contentblock.MasonryContentBlockPropertiesResponse

/**
 * Blank texts and unknown alignments pass through unchanged and are handled when the block is
 * rendered.
 */
fun MasonryContentBlockPropertiesResponse.toRendererProperties() =
    MasonryContentBlockRendererProperties(
        heading = heading,
        headingSize = headingSize,
        headingEmphasis = headingEmphasis,
        body = body,
        bodySize = bodySize,
        bodyEmphasis = bodyEmphasis,
        headingTextAlignment = headingTextAlignment,
        bodyTextAlignment = bodyTextAlignment
    )
