package life.league.claims.presentation.masonry

/**
 * Exposes the given claims widget through ClaimsMasonryWidgetProvider and holds nothing else.
 */
class ClaimsMasonryCustomWidget(
    override val masonryClaimsWidget: MasonryClaimsWidget,
) : ClaimsMasonryWidgetProvider
