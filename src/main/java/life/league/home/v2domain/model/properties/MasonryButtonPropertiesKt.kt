/*
 * Maps button properties to the engine's renderer properties, exposed on the JVM under a fixed
 * class name.
 */
@file:JvmName("MasonryButtonPropertiesKt")

package life.league.home.v2domain.model.properties

import life.league.home.engine.node.button.MasonryButtonRendererProperties

/**
 * A null label becomes an empty string; the other fields pass through by position, so their order
 * must match the renderer's constructor.
 */
fun MasonryButtonProperties.toNodeRendererProperties(): MasonryButtonRendererProperties =
    MasonryButtonRendererProperties(
        this.label ?: "", this.size, this.indicator, this.priority, this.quiet, this.destructive, this.textAlign,
        this.icon, this.fillWidth, this.hideLabel, this.disabled
    )
