/*
 * Converts any remote widget model into the display widget the home screen renders, by checking
 * the model's runtime type and handing it to a mapper built for that one type. The object holds no
 * state, and each call creates a fresh per-type mapper, so calls from several places do not share
 * anything. Carousel and stack models come in two forms each, and each form has its own mapper,
 * but both forms produce the same kind of display widget. Any model type not listed falls through
 * to an empty widget rather than failing, so a new backend widget type shows up as empty until a
 * branch is added here.
 */
package life.league.home.data.mappers.singularwidgets

import androidx.compose.runtime.internal.StabilityInferred
import life.league.home.data.mappers.containerwidgets.RemoteToDisplayGenericCarouselMapper
import life.league.home.data.mappers.containerwidgets.RemoteToDisplayStackMapper
import life.league.home.data.mappers.containerwidgets.RemoteVersionOneStackToDisplayStack
import life.league.home.data.mappers.containerwidgets.RemoteVersionOneToDisplayGenericCarousel
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.BaseWidgetModel
import life.league.home.data.models.widgets.MasonryCarouselModel
import life.league.home.data.models.widgets.MasonryCustomWidgetModel
import life.league.home.data.models.widgets.MasonryExtraSmallVisualModel
import life.league.home.data.models.widgets.MasonryHeroBannerModel
import life.league.home.data.models.widgets.MasonryImageFooterModel
import life.league.home.data.models.widgets.MasonryMetricCardModel
import life.league.home.data.models.widgets.MasonryNotificationBannerModel
import life.league.home.data.models.widgets.MasonryNotificationCardModel
import life.league.home.data.models.widgets.MasonryProgressBarModel
import life.league.home.data.models.widgets.MasonryProgressRingModel
import life.league.home.data.models.widgets.MasonrySectionHeaderModel
import life.league.home.data.models.widgets.MasonryStackModel
import life.league.home.data.models.widgets.MasonryTextCtaModel
import life.league.home.data.models.widgets.MasonryTextLargeVisualModel
import life.league.home.data.models.widgets.MasonryTextSmallVisualModel
import life.league.home.data.models.widgets.MasonryTwoUpCardModel
import life.league.home.data.models.widgets.VersionOneCarouselModel
import life.league.home.data.models.widgets.VersionOneStackModel

@StabilityInferred(parameters = 1)
object BaseWidgetModelMapper {
    /**
     * The result always comes back with the remote model's type string attached, whichever branch
     * produced it. Calling this again with the same model builds a new widget and new mapper
     * instances, so widgets from separate calls are never the same object.
     */
    fun map(widgetResponse: BaseWidgetModel): DisplayMasonryWidget {
        // Branches are tested from top to bottom and the first match wins. If one model class ever
        // extends another listed here, the more specific class must appear above it, or it will be
        // sent to the wrong mapper.
        val widget: DisplayMasonryWidget = when (widgetResponse) {
            is MasonryTextSmallVisualModel -> RemoteToDisplayTextSmallVisualMapper().map(widgetResponse)
            is MasonryTextLargeVisualModel -> RemoteToDisplayTextLargeVisualMapper().map(widgetResponse)
            is MasonryCarouselModel -> RemoteToDisplayGenericCarouselMapper().map(widgetResponse)
            is VersionOneCarouselModel -> RemoteVersionOneToDisplayGenericCarousel().map(widgetResponse)
            is MasonryStackModel -> RemoteToDisplayStackMapper().map(widgetResponse)
            is VersionOneStackModel -> RemoteVersionOneStackToDisplayStack().map(widgetResponse)
            is MasonryTextCtaModel -> RemoteToDisplayTextCtaCardMapper().map(widgetResponse)
            is MasonryImageFooterModel -> RemoteToDisplayImageFooterMapper().map(widgetResponse)
            is MasonryExtraSmallVisualModel -> RemoteToDisplayExtraSmallVisualMapper().map(widgetResponse)
            is MasonryNotificationCardModel -> RemoteToDisplayNotificationCardMapper().map(widgetResponse)
            is MasonryNotificationBannerModel -> RemoteToDisplayNotificationBannerMapper().map(widgetResponse)
            is MasonrySectionHeaderModel -> RemoteToDisplaySectionHeaderMapper().map(widgetResponse)
            is MasonryProgressBarModel -> RemoteToDisplayProgressBarMapper().map(widgetResponse)
            is MasonryTwoUpCardModel -> RemoteToDisplayTwoUpCardMapper().map(widgetResponse)
            is MasonryProgressRingModel -> RemoteToDisplayProgressRingMapper().map(widgetResponse)
            is MasonryHeroBannerModel -> RemoteToDisplayHeroBannerMapper().map(widgetResponse)
            is MasonryMetricCardModel -> RemoteToDisplayMetricCardMapper().map(widgetResponse)
            is MasonryCustomWidgetModel -> RemoteCustomWidgetMapper().map(widgetResponse)
            else -> DisplayMasonryWidget.EmptyWidget()
        }

        // The type is set after the `when` so every branch carries it, including the empty-widget
        // fallback. This requires `type` on the display widget to be mutable, and it overwrites
        // any type a per-type mapper may have set.
        widget.type = widgetResponse.type
        return widget
    }
}
