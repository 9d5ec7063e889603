/*
 * Converts form properties into renderer properties by finding the node's section named "layout"
 * and mapping its first item to an engine node. When that section is missing, empty or has more
 * than one item, an error is logged with the node, but the conversion still goes on rather than
 * failing.
 */
@file:JvmName("MasonryFormPropertiesKt")

package life.league.home.v2domain.model.properties

import kotlin.Result
import kotlin.collections.firstOrNull
import kotlinx.coroutines.CoroutineScope

import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryAsyncNodeTracker
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.node.form.MasonryFormRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.logger.MasonryLogger
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.home.v2domain.model.MasonryNode
import life.league.masonry.ux.engine.node.MasonryEngineNode

private  const val TAG = "MasonryFormProperties"

/**
 * Only called once the list is known to be null, empty or longer than one, so the else branch
 * stands for several items.
 */
private fun logLayoutSectionErrors(node: MasonryNode, layoutSectionItems: List<MasonryDataResponse>?) {
    val layoutSectionItemsErrorMessage = when {
        layoutSectionItems == null ->
            "Form node does not contain a section with the name 'layout'"
        layoutSectionItems.isEmpty() ->
            "Form node contains a section with the name 'layout' but it is empty"
        else ->
            "Form node contains a section with the name 'layout' but it contains more than one item"
    }
    MasonryLogger.e(TAG, layoutSectionItemsErrorMessage, node)
}

/**
 * Converts [MasonryFormProperties] to [MasonryFormRendererProperties].
 */
internal fun MasonryFormProperties.toNodeRendererProperties(
    node: MasonryNode,
    configKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    isOffline: Boolean,
    asyncHandler: suspend (CoroutineScope, String, String, MasonryRemoteParameters) -> Result<MasonryEngineNode>,
    parentNodeInfo: MasonryParentNodeInfo? = null,
): MasonryFormRendererProperties {
    val layoutSection = node.sections.firstOrNull { it.name == "layout" }
    val layoutSectionItems = layoutSection?.items
    // Exactly one item is expected; with two items the error is logged and the first one is still
    // used.
    if (layoutSectionItems.isNullOrEmpty() || layoutSectionItems.size > 1) {
        logLayoutSectionErrors(node, layoutSectionItems)
    }
    // Stays null when the section is absent or empty; any items after the first are dropped.
    val layout = layoutSectionItems?.firstOrNull()?.toMasonryEngineNode(
        configKey = configKey,
        asyncTracker = asyncTracker,
        interactionEnabled = isOffline,
        asyncHandler = asyncHandler,
        parentNodeInfo = parentNodeInfo,
    )
    return MasonryFormRendererProperties(
        layout = layout,
    )
}
