/*
 * Holds an empty-state heading with an optional description, image, alt text and two buttons.
 */
package life.league.dashboard.domain.model

data class EmptyComponent(
    val heading: String,
    val description: String?,
    val imageAltText: String?,
    val imageUrl: String?,
    val primaryButton: ButtonAction?,
    val secondaryButton: ButtonAction?
)
