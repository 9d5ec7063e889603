/*
 * Builds renderer properties for a segmented control. Its segment list is copied, and the given
 * node's content is converted into engine nodes. Segments become list items with an id and a
 * title. Every item in every section of the node goes through toMasonryEngineNode with the same
 * flag, config key, tracker and async handler.
 */
@file:JvmName("MasonrySegmentedControlPropertiesKt")

package life.league.home.v2domain.model.properties

import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryAsyncNodeTracker
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.node.properties.MasonrySegmentedControlListItem
import life.league.home.engine.node.properties.MasonrySegmentedControlRendererProperties
import life.league.home.v2domain.model.MasonryNode
import life.league.masonry.ux.engine.node.MasonryEngineNode

/**
 * The items are read from node, not from this receiver, so callers must pass the node these
 * properties belong to; isFlagEnabled is passed as interactionEnabled, while asyncTracker and
 * asyncHandler go unchanged to each conversion.
 */
fun MasonrySegmentedControlProperties.toNodeRendererProperties(
    node: MasonryNode,
    isFlagEnabled: Boolean,
    configKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: suspend (
        CoroutineScope, slotName: String, firebaseConfigMasonryKey: String, remoteParameters: MasonryRemoteParameters
    ) -> Result<MasonryEngineNode>,
): MasonrySegmentedControlRendererProperties {
    // Sections are flattened in order, then their items in order, so two sections with 2 and 3
    // items give 5 engine nodes, with the first section's items first.
    return MasonrySegmentedControlRendererProperties(
        defaultSelectedControlId = defaultSelectedControlId,
        controlList = controlList.map {
            // Only id and title are carried into each list item, and the list keeps the order of
            // controlList.
            MasonrySegmentedControlListItem(
                id = it.id,
                title = it.title,
            )
        },
        segmentedControlName = segmentedControlName,
        items = node.sections.flatMap { it.items }
            .map { engineNode ->
                engineNode.toMasonryEngineNode(
                    interactionEnabled = isFlagEnabled,
                    configKey = configKey,
                    asyncTracker = asyncTracker,
                    asyncHandler = asyncHandler
                )
            })
}
