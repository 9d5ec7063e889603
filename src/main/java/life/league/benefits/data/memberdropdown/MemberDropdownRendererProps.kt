/*
 * Masonry engine node properties giving a dropdown label and its list of label/value options.
 */
package life.league.benefits.data.memberdropdown

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MemberDropdownRendererProps(
    val label: String,
    val options: List<MemberDropdownOptionItemRendererProps>,
    val value: String? = null
) : MasonryEngineNodeProperties
