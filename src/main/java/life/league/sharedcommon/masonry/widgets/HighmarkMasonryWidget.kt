/*
 * Turns masonry custom-widget data into a renderable widget. It resolves the data's type string to
 * a CustomHighmarkWidgetType, then wraps a new use case for that type in
 * MasonryWidget.CustomWidget. Unmatched strings end up wrapping UnknownCustomWidgetUseCase. Only
 * the status-banner use case receives the incoming data.
 */
package life.league.sharedcommon.masonry.widgets

import life.league.home.contract.contracts.MasonryCustomWidget
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidget
import life.league.sharedcommon.masonry.widgets.ebill.ProvideEbillWidgetUseCase
import life.league.sharedcommon.masonry.widgets.hsa.ProvidePendingHsaBannerWidgetUseCase
import life.league.sharedcommon.masonry.widgets.region.ProvideRegionBannerWidgetUseCase
import life.league.sharedcommon.masonry.widgets.statusbanner.ProvideCustomStatusBannerWidgetUseCase

class HighmarkMasonryWidget : MasonryCustomWidget {
    override fun getCustomWidget(
        data: MasonryCustomWidgetData
    ): MasonryWidget.CustomWidget {
        // Comparison is plain string equality, so any difference in case or spacing resolves to
        // UNKNOWN.
        val customWidgetType = data.customWidgetType.getCustomWidgetType()

        return when (customWidgetType) {
            CustomHighmarkWidgetType.E_BILL -> {
                MasonryWidget.CustomWidget(ProvideEbillWidgetUseCase())
            }

            CustomHighmarkWidgetType.PENDING_HSA_TILE -> {
                MasonryWidget.CustomWidget(ProvidePendingHsaBannerWidgetUseCase())
            }

            // Both types map to one use case, and this is the only branch that passes the data
            // along.
            CustomHighmarkWidgetType.PRE_EFFECTIVE,
            CustomHighmarkWidgetType.PRE_EFFECTUATED -> {
                MasonryWidget.CustomWidget(ProvideCustomStatusBannerWidgetUseCase(data))
            }

            CustomHighmarkWidgetType.REGION_BANNER -> {
                MasonryWidget.CustomWidget(ProvideRegionBannerWidgetUseCase())
            }

            // The when is exhaustive over the enum with no else, so a new entry needs a branch
            // here.
            CustomHighmarkWidgetType.UNKNOWN -> {
                MasonryWidget.CustomWidget(UnknownCustomWidgetUseCase())
            }
        }
    }
}
