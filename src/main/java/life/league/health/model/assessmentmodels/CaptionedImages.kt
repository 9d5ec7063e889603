/*
 * Caption text paired with the id of an image.
 */
package life.league.health.model.assessmentmodels

data class CaptionedImages(
    internal val caption: String,
    internal val imageId: String
)
