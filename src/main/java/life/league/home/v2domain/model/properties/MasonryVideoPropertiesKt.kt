/*
 * Converts domain video properties into the renderer's MasonryVideoRendererProperties type.
 */
@file:JvmName("MasonryVideoPropertiesKt")

package life.league.home.v2domain.model.properties

import life.league.home.engine.node.properties.MasonryVideoRendererProperties

/**
 * Copies all four fields across unchanged and matched by name, with no validation, trimming or
 * defaulting of any value.
 */
fun MasonryVideoProperties.toNodeRendererProperties(): MasonryVideoRendererProperties =
    MasonryVideoRendererProperties(
        url = this.url,
        thumbnail = this.thumbnail,
        altText = this.altText,
        transcript = this.transcript
    )
