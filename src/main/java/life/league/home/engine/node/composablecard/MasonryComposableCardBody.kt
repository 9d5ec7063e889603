/*
 * Holds a composable card body's background, tags, text, image and trailing indicator.
 */
package life.league.home.engine.node.composablecard

/**
 * All fields have defaults: tags is empty rather than null, and the others are null or false.
 */
data class MasonryComposableCardBody(
    val backgroundImage: String? = null,
    val backgroundOverlay: Boolean = false,
    val tags: List<MasonryComposableCardTag> = listOf(),
    val caption: String? = null,
    val heading: String? = null,
    val subheading: String? = null,
    val imagePosition: String? = null,
    val imageSrc: String? = null,
    val imageAltText: String? = null,
    val trailingIndicator: String? = null
)
