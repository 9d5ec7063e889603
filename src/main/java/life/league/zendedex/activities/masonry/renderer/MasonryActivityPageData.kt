/*
 * Carries a single call-to-action text value for a masonry activity page.
 */
package life.league.zendedex.activities.masonry.renderer

data class MasonryActivityPageData(
    val callToActionText: String
)
