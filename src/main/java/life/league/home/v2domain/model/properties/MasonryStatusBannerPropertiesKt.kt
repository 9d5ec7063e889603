/*
 * Converts status banner properties and the owning node's sections into renderer properties. Plain
 * fields copy across unchanged, and every section item becomes an engine node through
 * toMasonryEngineNode, which receives the config key, async tracker and handler, with asyncEnabled
 * passed as interactionEnabled. The banner keeps the caller's parent info, while its children get
 * new info that points at this node.
 */
package life.league.home.v2domain.model.properties

import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryAsyncNodeTracker
import life.league.home.engine.driver.mapper.toMasonryEngineNode
import life.league.home.engine.node.MasonryRESTNodeSection
import life.league.home.engine.node.properties.MasonryStatusBannerLeadingIcon
import life.league.home.engine.node.properties.MasonryStatusBannerRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.v2domain.model.MasonryNode
import life.league.masonry.ux.engine.node.MasonryEngineNode

/**
 * The suppression silences the lint limit on parameter counts for this six-parameter function.
 */
@Suppress("LongParameterList")
internal fun MasonryStatusBannerProperties.toNodeRendererProperties(
    node: MasonryNode,
    configKey: String,
    asyncEnabled: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: suspend (CoroutineScope, String, String, MasonryRemoteParameters) -> Result<MasonryEngineNode>,
    info: MasonryParentNodeInfo?,
): MasonryStatusBannerRendererProperties {
    // For a section A with items x and y and a section B with item z, both x and z get
    // indexInParent 0 and parentId node.id, because the index restarts in each section.
    return MasonryStatusBannerRendererProperties(
        status = status,
        heading = heading,
        headingLevel = headingLevel,
        body = body,
        leadingIcon = leadingIcon?.let {
            // A null leading icon stays null; otherwise its type, value and content description
            // are copied into the renderer's icon.
            MasonryStatusBannerLeadingIcon(it.type, it.value, it.contentDescription)
        },
        sections = node.sections.map { section ->
            MasonryRESTNodeSection(
                name = section.name,
                items = section.items.mapIndexed { index, it ->
                    it.toMasonryEngineNode(
                        configKey = configKey,
                        asyncTracker = asyncTracker,
                        interactionEnabled = asyncEnabled,
                        asyncHandler = asyncHandler,
                        parentNodeInfo = MasonryParentNodeInfo(
                            indexInParent = index,
                            parentId = node.id),
                    )
                }
            )

        },
        parentInfo = info,
        headerActionText = headerActionText,
        headerActionIndicator = headerActionIndicator,
        footerActionText = footerActionText,
        footerActionIndicator = footerActionIndicator,
    )
}
