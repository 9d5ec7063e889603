/*
 * Holds the id and type of the node that an error node reports.
 */
package life.league.masonry.ux.engine.node.error

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

class MasonryErrorProperties(
    val nodeId: String,
    val nodeType: String,
) : MasonryEngineNodeProperties
