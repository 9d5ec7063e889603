/*
 * Holds separate errors for the card's front and back, each optional and defaulting to null.
 */
package life.league.benefits.data.idcardwidget

data class IdCardWidgetCardErrors(
    val front: IdCardWidgetCardError? = null,
    val back: IdCardWidgetCardError? = null,
)
