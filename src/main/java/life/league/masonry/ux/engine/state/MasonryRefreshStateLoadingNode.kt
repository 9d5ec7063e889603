package life.league.masonry.ux.engine.state

/**
 * Whether the loading of the refresh state should be done by the node, or the parent loader
 */
enum class MasonryRefreshStateLoadingNode {
    SELF, LOADER;

    companion object {
        fun fromString(value: String): MasonryRefreshStateLoadingNode {
            // Matching ignores case, and any unrecognised value falls back to LOADER.
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
                ?: LOADER
        }
    }
}
