package life.league.home.v2domain.model.properties

/**
 * The domain representation of a CheckboxGroup option.
 * Some of the fields hold a default value.
 */
data class MasonryCheckboxGroupOptionProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val hint: String? = null,
    val exclusive: Boolean = false,
)
