/*
 * Maps a string such as "Bottom" to a divider position, ignoring case, and returns the given
 * default when nothing matches.
 */
package life.league.genesis.core.alpha.component.accordion.params

enum class GenesisAccordionDividerPosition(private val value: String) {
    TOP("top"),
    BOTTOM("bottom"),
    BOTH("both"),
    NONE("none");

    companion object {
        fun fromString(type: String, default: GenesisAccordionDividerPosition) =
            entries.find { it.value.equals(type, ignoreCase = true) } ?: default
    }
}
