package life.league.home.engine.node.linearflowstep

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Properties for the [MasonryLinearFlowStepRenderer].
 *
 * @property heading An optional heading for the step.
 * @property headingLevel The level of the heading.
 * @property items The components to display within this step.
 */
data class MasonryLinearFlowStepRendererProperties(
    val heading: String? = null,
    val headingLevel: String? = null,
    val items: List<MasonryEngineNode>
) : MasonryEngineNodeProperties
