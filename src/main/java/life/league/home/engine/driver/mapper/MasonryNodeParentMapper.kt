/*
 * Records parent links for a nested section tree: each child item gets its parent's id, its
 * parent's node type and its index, and then the child's own sections are linked the same way,
 * depth first.
 */
package life.league.home.engine.driver.mapper

import life.league.home.v2data.model.node.MasonryNodeSectionResponse
import life.league.masonry.ux.engine.state.MasonryEngineStateController

fun List<MasonryNodeSectionResponse>.linkParentChildNodes(
    nodeId: String,
    nodeType: String,
    stateController: MasonryEngineStateController
) {
    forEach { section ->
        // track child id to parent id
        for(childIndex in 0 until section.items.size) {
            val child = section.items[childIndex]

            stateController.nodeParentController()
                .setNodeParentInfo(
                    nodeId = child.id,
                    parentId = nodeId,
                    indexInParent = childIndex,
                    parentNodeType = nodeType
                )
                .also {
                    child.sections.linkParentChildNodes(
                        nodeId = child.id,
                        nodeType = child.node.type,
                        stateController = stateController
                    )
                }
        }
    }
}
