/*
 * Pairs a node's typed properties with its config key, without actions.
 */
package life.league.home.engine.node.renderer.unwrap

data class MasonryUnwrapInfo<T>(
    val properties: T,
    val configKey: String,
)
