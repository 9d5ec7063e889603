/*
 * Describes a status banner node: its status, heading and optional body, icon, sections and header
 * or footer action text with indicators.
 */
package life.league.home.engine.node.properties

import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.ux.engine.node.MasonryEngineNodeSection
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * headingLevel, body, leadingIcon and sections are nullable but have no defaults, so callers must
 * pass them, even as null.
 */
data class MasonryStatusBannerRendererProperties(
    val status: String,
    val heading: String,
    val headingLevel: String?,
    val body: String?,
    val leadingIcon: MasonryStatusBannerLeadingIcon?,
    val sections: List<MasonryEngineNodeSection>?,
    val parentInfo: MasonryParentNodeInfo? = null,
    val headerActionText: String? = null,
    val headerActionIndicator: String? = null,
    val footerActionText: String? = null,
    val footerActionIndicator: String? = null,
) : MasonryEngineNodeProperties
