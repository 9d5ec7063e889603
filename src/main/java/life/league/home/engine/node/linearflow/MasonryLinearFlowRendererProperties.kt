package life.league.home.engine.node.linearflow

import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Only currentStepIndex and steps lack defaults and must be passed; navigator may be absent.
 */
data class MasonryLinearFlowRendererProperties(
    val heading: String? = null,
    val headingLevel: String? = null,
    val isForm: Boolean = false,
    val currentStepIndex: Int,
    val steps: List<MasonryEngineNode>,
    val navigator: MasonryLinearFlowNavigator? = null
) : MasonryEngineNodeProperties
