/*
 * Holds a callout's body text, image reference, alt text and optional background color.
 */
package life.league.aboutme.presentation.masonry.model

data class CalloutAttribute(
    val body: String,
    val image: String,
    val imageAltText: String,
    val backgroundColor: String?,
)
