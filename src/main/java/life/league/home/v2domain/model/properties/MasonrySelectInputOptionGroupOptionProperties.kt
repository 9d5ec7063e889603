/*
 * Holds one select option's label, value and disabled flag, which defaults to enabled.
 */
package life.league.home.v2domain.model.properties

data class MasonrySelectInputOptionGroupOptionProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false
)
