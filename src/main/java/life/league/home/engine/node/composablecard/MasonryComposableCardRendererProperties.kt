/*
 * Holds all render inputs of a composable card as one engine-node properties value.
 */
package life.league.home.engine.node.composablecard

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * backgroundColor and customSection have no defaults and must be passed, though customSection may
 * be null.
 */
data class MasonryComposableCardRendererProperties(
    val backgroundColor: String,
    val dismissButtonLabel: String? = null,
    val media: MasonryComposableCardMedia? = null,
    val body: MasonryComposableCardBody? = null,
    val ctaSection: MasonryComposableCardCTASection? = null,
    val progressBar: MasonryComposableCardProgressBar? = null,
    val customSection: MasonryEngineNode?,
) : MasonryEngineNodeProperties
