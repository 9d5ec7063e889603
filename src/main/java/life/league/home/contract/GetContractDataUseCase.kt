/*
 * Turns each kind of MasonryWidget contract into a Flow of the matching DisplayMasonryWidget, so
 * callers collect one stream type whatever the widget kind. Most branches map the widget's own
 * displayData flow, wrapping each emitted value in the display type. The text-visual and
 * welcome-header branches also attach widgetSettings and, when displayData is null, emit one
 * default-built data object instead. The class holds no state, so calls are independent.
 */
package life.league.home.contract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import life.league.home.contract.data.MasonryTextLargeVisualWidgetData
import life.league.home.contract.data.MasonryTextSmallVisualWidgetData
import life.league.home.contract.data.MasonryWelcomeHeaderData
import life.league.home.contract.data.MasonryWidget
import life.league.home.data.models.DisplayMasonryWidget

class GetContractDataUseCase {
    /**
     * The returned flow is cold: nothing upstream runs until it is collected, and each new
     * collector collects the source displayData again.
     */
    internal fun getDisplayWidgetData(contractData: MasonryWidget): Flow<DisplayMasonryWidget> =
        when (contractData) {
            is MasonryWidget.CarouselWidget -> {
                // Each value from displayData yields exactly one GenericCarouselWidget; errors and
                // completion from the source pass through map unchanged.
                contractData.displayData.map { data ->
                    DisplayMasonryWidget.GenericCarouselWidget(data)
                }
            }

            is MasonryWidget.TextCtaWidget -> {
                contractData.displayData.map { data ->
                    DisplayMasonryWidget.TextCtaCardWidget(data)
                }
            }

            // Without display data, the widget falls back to empty data.
            is MasonryWidget.TextLargeVisualWidget -> {
                // widgetSettings is read inside the lambda, so each emission carries whatever
                // contractData.widgetSettings holds at that moment.
                contractData.displayData?.map { data ->
                    DisplayMasonryWidget.TextLargeVisualWidget(
                        data = data,
                        settings = contractData.widgetSettings
                    )
                } ?: flow {
                    // This fallback emits a single item and completes, so a collector sees one
                    // widget built from MasonryTextLargeVisualWidgetData().
                    emit(
                        DisplayMasonryWidget.TextLargeVisualWidget(
                            data = MasonryTextLargeVisualWidgetData(),
                            settings = contractData.widgetSettings
                        )
                    )
                }
            }

            is MasonryWidget.TextSmallVisualWidget -> {
                contractData.displayData?.map { data ->
                    DisplayMasonryWidget.TextSmallVisualWidget(
                        data = data,
                        settings = contractData.widgetSettings
                    )
                } ?: flow {
                    // Same single-emission fallback as the large visual branch, built from
                    // MasonryTextSmallVisualWidgetData().
                    emit(
                        DisplayMasonryWidget.TextSmallVisualWidget(
                            data = MasonryTextSmallVisualWidgetData(),
                            settings = contractData.widgetSettings
                        )
                    )
                }
            }

            is MasonryWidget.WelcomeHeaderWidget -> {
                contractData.displayData?.map { data ->
                    DisplayMasonryWidget.WelcomeHeaderWidget(
                        data = data,
                        settings = contractData.widgetSettings
                    )
                } ?: flow {
                    // With no header data, one WelcomeHeaderWidget built from
                    // MasonryWelcomeHeaderData() is emitted, still carrying the widget's settings.
                    emit(
                        DisplayMasonryWidget.WelcomeHeaderWidget(
                            data = MasonryWelcomeHeaderData(),
                            settings = contractData.widgetSettings
                        )
                    )
                }
            }

            is MasonryWidget.CustomWidget -> {
                // A custom widget carries no displayData to follow, so the flow emits once,
                // passing customWidget on as displayUseCase.
                flow {
                    emit(
                        DisplayMasonryWidget.CustomWidget(
                            displayUseCase = contractData.customWidget
                        )
                    )
                }
            }

            is MasonryWidget.ProgressBarWidget -> {
                // Unlike the visual branches, this branch and the ones below apply no null
                // fallback and attach no settings.
                contractData.displayData.map { data ->
                    DisplayMasonryWidget.ProgressBarWidget(data)
                }
            }

            is MasonryWidget.TwoUpCardWidget -> {
                contractData.displayData.map { data ->
                    DisplayMasonryWidget.TwoUpCardWidget(data)
                }
            }

            is MasonryWidget.ProgressRingWidget -> {
                contractData.displayData.map { data ->
                    DisplayMasonryWidget.ProgressRingWidget(data)
                }
            }

            is MasonryWidget.StackWidget -> {
                contractData.displayData.map { data ->
                    DisplayMasonryWidget.StackWidget(data)
                }
            }

            is MasonryWidget.MetricCardWidget -> {
                // Wrapping follows the widget's own flow, so three values from displayData give
                // three MetricCardWidget items.
                contractData.displayData.map { data ->
                    DisplayMasonryWidget.MetricCardWidget(data)
                }
            }
        }
}
