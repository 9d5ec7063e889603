package life.league.home.engine.node.contentblock

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Basic, generic, Masonry Content block renderer properties.
 *
 * @property heading The leading text present in the block.
 * @property headingSize Size for the heading text.
 * @property headingEmphasis Emphasis for the heading text.
 * @property body The body text present in the block.
 * @property bodySize Size for the body text.
 * @property bodyEmphasis Emphasis for the body text.
 * @property headingTextAlignment How to align the heading.
 * @property bodyTextAlignment How to align the body.
 */
data class MasonryContentBlockRendererProperties(
    val heading: String? = null,
    val headingSize: String? = null,
    val headingEmphasis: String? = null,
    val body: String? = null,
    val bodySize: String? = null,
    val bodyEmphasis: String? = null,
    val headingTextAlignment: String? = null,
    val bodyTextAlignment: String? = null,
) : MasonryEngineNodeProperties
