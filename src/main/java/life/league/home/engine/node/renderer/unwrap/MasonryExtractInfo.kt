/*
 * Holds a node's typed properties, actions and config key together.
 */
package life.league.home.engine.node.renderer.unwrap

data class MasonryExtractInfo<P, A>(
    val properties: P,
    val actions: A,
    val configKey: String,
)
