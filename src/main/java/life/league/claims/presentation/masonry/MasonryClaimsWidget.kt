/*
 * Supplies the claims custom widget: each request yields a new CustomWidget wrapping a newly
 * created ClaimsSummaryListWidgetUseCase, whatever data is passed.
 */
package life.league.claims.presentation.masonry

import life.league.home.contract.contracts.MasonryCustomWidget
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidget

class MasonryClaimsWidget: MasonryCustomWidget {
    override fun getCustomWidget(
        data: MasonryCustomWidgetData,
    ): MasonryWidget.CustomWidget = MasonryWidget.CustomWidget(ClaimsSummaryListWidgetUseCase())
}
