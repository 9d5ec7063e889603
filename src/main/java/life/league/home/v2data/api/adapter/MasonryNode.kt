/*
 * Maps a type string to its MasonryNode entry, or null.
 */
package life.league.home.v2data.api.adapter

fun String.toMasonryNodeType(): MasonryNode? {
    return MasonryNode.entries.firstOrNull { it.type == this }
}
