/*
 * Carries a hero banner node's text, image and layout flags as an immutable data class;
 * imageHeight is its only nullable field.
 */
package life.league.home.v2domain.model.properties

data class MasonryHeroBannerProperties(
    val eyebrowText: String,
    val headingText: String,
    val bodyText: String,
    val buttonText: String,
    val buttonIcon: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val iconUrl: String,
    val curvedBottomFlag: Boolean,
    val includeSafeArea: Boolean,
    val imageHeight: Int?,
) : MasonryNodeProperties
