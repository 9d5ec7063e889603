/*
 * Describes one select-input choice, which can carry a nested list of group options that defaults
 * to null.
 */
package life.league.home.v2domain.model.properties

data class MasonrySelectInputOptionProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val options: List<MasonrySelectInputOptionGroupOptionProperties>? = null
)
