/*
 * A masonry layout type string paired with its widget list, which is empty by default.
 */
package life.league.home.data.models

data class MasonryConfig(
    val type: String,
    val widgets: List<ConfigWidget> = emptyList(),
)
