/*
 * Key and value pair used as a widget action parameter; both default to empty strings.
 */
package life.league.carehome.data.model

data class GenericWidgetParams(
    val key: String = "",
    val value: String = ""
)
