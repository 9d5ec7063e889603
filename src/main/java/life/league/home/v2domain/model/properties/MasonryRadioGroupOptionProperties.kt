/*
 * Describes one radio group option; only label and value must be given.
 */
package life.league.home.v2domain.model.properties

data class MasonryRadioGroupOptionProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val hint: String? = null,
)
