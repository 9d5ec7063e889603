/*
 * Describes, as a sealed hierarchy, each widget kind a Masonry grid section can hold, so a `when`
 * over MasonryWidget must cover every variant. Most variants wrap a Flow that supplies their
 * display data over time. The welcome header and the two text visual widgets pair that Flow, which
 * may be null, with a settings object.
 */
package life.league.home.contract.data

import kotlinx.coroutines.flow.Flow

/**
 * Widgets that can be added to Masonry grid sections.
 */
sealed class MasonryWidget {

    data class ProgressRingWidget(
        val displayData: Flow<MasonryProgressRingData>
    ) : MasonryWidget()

    data class MetricCardWidget(
        val displayData: Flow<MasonryMetricCardData>
    ) : MasonryWidget()

    data class ProgressBarWidget(
        val displayData: Flow<MasonryProgressBarData>
    ) : MasonryWidget()

    data class StackWidget(
        val displayData: Flow<MasonryStackData>
    ) : MasonryWidget()

    /**
     * Settings have no default here, so callers must always supply them, even when displayData is
     * left null.
     */
    data class WelcomeHeaderWidget(
        val displayData: Flow<MasonryWelcomeHeaderData>? = null,
        val widgetSettings: MasonryWidgetSettings.WelcomeHeaderWidgetSettings
    ) : MasonryWidget()

    /**
     * Both fields have defaults, so TextSmallVisualWidget() yields null data with default
     * settings.
     */
    data class TextSmallVisualWidget(
        val displayData: Flow<MasonryTextSmallVisualWidgetData>? = null,
        val widgetSettings: MasonryWidgetSettings.TextSmallVisualWidgetSettings =
            MasonryWidgetSettings.TextSmallVisualWidgetSettings()
    ) : MasonryWidget()

    data class TextLargeVisualWidget(
        val displayData: Flow<MasonryTextLargeVisualWidgetData>? = null,
        val widgetSettings: MasonryWidgetSettings.TextLargeVisualWidgetSettings =
            MasonryWidgetSettings.TextLargeVisualWidgetSettings()
    ) : MasonryWidget()

    data class TwoUpCardWidget(
        val displayData: Flow<MasonryTwoUpCardData>
    ) : MasonryWidget()

    data class TextCtaWidget(
        val displayData: Flow<MasonryTextCtaCardData>
    ) : MasonryWidget()

    /**
     * The only variant without a data Flow; it carries a CustomWidgetUseCase instead.
     */
    data class CustomWidget(
        val customWidget: CustomWidgetUseCase
    ) : MasonryWidget()

    data class CarouselWidget(
        val displayData: Flow<MasonryCarouselData>
    ) : MasonryWidget()
}
