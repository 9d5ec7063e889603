/*
 * Hands the injected MasonryClaimsWidget out as the claims custom widget, returning that same
 * instance on every call.
 */
package life.league.claims.presentation.masonry

import life.league.home.contract.contracts.MasonryCustomWidget

class ClaimsMasonryCustomWidget(
    private val masonryClaimsWidget: MasonryClaimsWidget,
) : ClaimsMasonryWidgetProvider {
    override fun getMasonryClaimsWidget(): MasonryCustomWidget = masonryClaimsWidget
}
