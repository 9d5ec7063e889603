/*
 * Builds sidebar-layout renderer properties by turning every item of every section of a node into
 * an engine node. It then pairs that list with the layout's four settings. Every item is converted
 * with the same config key, async tracker, enabled flag, async handler and parent info.
 */
package life.league.home.v2domain.model.properties

import kotlinx.coroutines.CoroutineScope
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryAsyncNodeTracker
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.node.properties.MasonrySidebarLayoutRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.home.v2domain.model.MasonryNode
import life.league.masonry.ux.engine.node.MasonryEngineNode

fun MasonrySidebarLayoutProperties.toNodeRendererProperties(
    node: MasonryNode,
    isEnabled: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    configKey: String,
    asyncHandler: suspend (
        CoroutineScope,
        String,
        String,
        MasonryRemoteParameters
    ) -> Result<MasonryEngineNode>,
    info: MasonryParentNodeInfo?
): MasonrySidebarLayoutRendererProperties {
    // Flatten the items of all sections into a single list
    val sectionItems = ArrayList<MasonryDataResponse>()
    // Sections are walked in order and each section's items are appended in order. So two sections
    // holding 2 and 3 items give 5 entries, the first two from the first section. A section with
    // no items adds nothing.
    for (section in node.sections) {
        sectionItems.addAll(section.items)
    }

    val rendererItems = sectionItems.map {
        // isEnabled is passed by position as the third argument, while the handler and the parent
        // info are passed by name.
        it.toMasonryEngineNode(
            configKey,
            asyncTracker,
            isEnabled,
            asyncHandler = asyncHandler,
            parentNodeInfo = info
        )
    }

    // The four layout settings are copied as they are, nulls included; nothing here parses or
    // checks them.
    return MasonrySidebarLayoutRendererProperties(
        items = rendererItems,
        spacing = this.spacing,
        sidebarSide = this.sidebarSide,
        sidebarSize = this.sidebarSize,
        verticalBreakpoint = this.verticalBreakpoint
    )
}
