/*
 * Holds a required title and description for an error on one side of the ID card.
 */
package life.league.benefits.data.idcardwidget

data class IdCardWidgetCardError(
    val title: String,
    val description: String,
)
