/*
 * Picks the display mapper that matches a masonry container item's concrete model type and returns
 * the display widget that mapper builds. The carousel and stack container mappers call this once
 * per item while mapping their item lists. Afterwards they overwrite the returned widget's type
 * with the item's remote key, so this function only decides which mapper builds the widget. An
 * item of the unknown model type yields an empty widget instead of a mapped one.
 */
package life.league.home.data.mappers

import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayExtraSmallVisualMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayHeroBannerMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayImageFooterMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayMetricCardMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayNotificationBannerMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayNotificationCardMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayProgressBarMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayProgressRingMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplaySectionHeaderMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayTextCtaCardMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayTextLargeVisualMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayTextSmallVisualMapper
import life.league.home.data.mappers.singularwidgets.RemoteModelToContainerDisplayTwoUpCardMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryContainerItemModel

/**
 * Each call builds a new mapper instance for the matched branch, and none is kept between calls,
 * so mapping a list of N items constructs N mappers.
 */
fun mapContainerItemsToDisplay(
    containerItemModel: MasonryContainerItemModel
): DisplayMasonryWidget {
    // The when is the return value and has no else branch, so the compiler requires it to cover
    // every subtype of MasonryContainerItemModel. A new item subtype will not compile until a
    // branch and its mapper are added here.
    return when (containerItemModel) {
        is MasonryContainerItemModel.MasonryContainerTextSmallVisualModel -> {
            // The is check smart-casts the item to its subtype, so each mapper's map receives its
            // own input type without an explicit cast.
            RemoteModelToContainerDisplayTextSmallVisualMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel -> {
            RemoteModelToContainerDisplayExtraSmallVisualMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerTextCTAModel -> {
            RemoteModelToContainerDisplayTextCtaCardMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerHeroBannerModel -> {
            RemoteModelToContainerDisplayHeroBannerMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerImageFooterModel -> {
            RemoteModelToContainerDisplayImageFooterMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel -> {
            RemoteModelToContainerDisplayNotificationBannerMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel -> {
            RemoteModelToContainerDisplayNotificationCardMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerProgressBarModel -> {
            RemoteModelToContainerDisplayProgressBarMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerProgressRingModel -> {
            RemoteModelToContainerDisplayProgressRingMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerSectionHeaderModel -> {
            RemoteModelToContainerDisplaySectionHeaderMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerTextLargeVisualModel -> {
            RemoteModelToContainerDisplayTextLargeVisualMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerTwoUpCardModel -> {
            RemoteModelToContainerDisplayTwoUpCardMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerMetricCardModel -> {
            RemoteModelToContainerDisplayMetricCardMapper().map(
                containerItemModel
            )
        }
        is MasonryContainerItemModel.MasonryContainerUnknownModel -> {
            // An unknown item maps to an empty widget rather than throwing, so one unrecognised
            // entry does not stop the rest of its container's list from mapping. Callers still
            // stamp that empty widget with the item's remote key.
            DisplayMasonryWidget.EmptyWidget()
        }
    }
}
