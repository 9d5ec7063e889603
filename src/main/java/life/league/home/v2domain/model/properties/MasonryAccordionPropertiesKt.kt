/*
 * Converts accordion properties into renderer properties. The heading, heading size, expanded flag
 * and divider position are copied across unchanged. The node's child items become engine nodes,
 * each converted with the same config key, async tracker and async handler.
 */
@file:JvmName("MasonryAccordionPropertiesKt")

package life.league.home.v2domain.model.properties

import kotlinx.coroutines.CoroutineScope
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryAsyncNodeTracker
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.node.properties.MasonryAccordionRendererProperties
import life.league.home.v2domain.model.MasonryNode
import life.league.masonry.ux.engine.node.MasonryEngineNode

/**
 * Items are flattened in section order, then in their order within each section, so a node with no
 * sections, or only empty ones, yields an empty items list. The isPreview flag is passed to every
 * child as its interactionEnabled value.
 */
internal fun MasonryAccordionProperties.toNodeRendererProperties(
    node: MasonryNode,
    isPreview: Boolean,
    configKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: suspend (coroutineScope: CoroutineScope, themeConfigKey: String, nodeId: String, masonryRemoteParameters: MasonryRemoteParameters) -> Result<MasonryEngineNode>
) = MasonryAccordionRendererProperties(
    heading = headingText,
    headingSize = headingSize,
    isExpanded = isExpanded,
    dividerPosition = dividerPosition,
    items = node.sections.flatMap { section -> section.items }.map { dataNode ->
        dataNode.toMasonryEngineNode(
            configKey = configKey,
            asyncTracker = asyncTracker,
            interactionEnabled = isPreview,
            asyncHandler = asyncHandler
        )
    }
)
