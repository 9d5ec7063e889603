/*
 * Turns a home-feed widget model into a flow of display data. It asks the injected module provider
 * for the widget's module and the matching typed provider, then hands the result to
 * GetContractDataUseCase. Known types are routed by comparing the model's type string with each
 * MasonryWidgetType remoteKey. Every other type takes a custom-widget path that maps the model and
 * pairs it with a custom widget supplied by the module. A provider that is not configured is
 * logged and replaced by an empty fallback, so the error does not propagate.
 */
package life.league.home.main.usecases.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.home.contract.GetContractDataUseCase
import life.league.home.contract.contracts.MasonryCustomWidget
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidgetType
import life.league.home.data.EmptyCustomWidgetUseCase
import life.league.home.data.mappers.RemoteWidgetsActionMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.BaseWidgetModel
import life.league.home.data.models.widgets.MasonryCustomWidgetModel
import life.league.home.injection.CustomWidgetModuleProvider
import life.league.home.injection.WidgetProviderNotConfiguredException

class ContractWidgetDataUseCase(private val moduleWidgetProvider: CustomWidgetModuleProvider) {

    /**
     * Runs the builder at once, so only a WidgetProviderNotConfiguredException thrown while
     * obtaining the flow is caught. Errors raised later, while the returned flow is collected,
     * pass through. On a catch the caller gets a one-item flow holding an EmptyWidget.
     */
    private fun getContractDataSafely(function: () -> Flow<DisplayMasonryWidget>) = try {
        function()
    } catch (e: WidgetProviderNotConfiguredException) {
        Log.e("GetContractWidgetDataUseCase", e.message.orEmpty())
        flow { emit(DisplayMasonryWidget.EmptyWidget()) }
    }

    /**
     * Copies the id, product identifier, type and raw JSON attributes, and converts the actions
     * with a new RemoteWidgetsActionMapper on each call.
     */
    private fun mapToContractCustomData(model: MasonryCustomWidgetModel): MasonryCustomWidgetData {
        return MasonryCustomWidgetData(
            model.id,
            model.productIdentifier,
            model.type,
            RemoteWidgetsActionMapper().map(model.actions),
            model.attributes.jsonResponse
        )
    }

    /**
     * Each known-type branch does its provider lookup as soon as this is called. The custom branch
     * does its lookup only when the flow is collected.
     */
    fun getWidgetData(widget: BaseWidgetModel): Flow<DisplayMasonryWidget> {
        return when (widget.type) {
            // For these keyed types, widget.moduleKey picks the module and widget.id picks the
            // instance. For example, a TextSmallVisual widget reads its module's text small visual
            // provider with its own id.
            MasonryWidgetType.TextSmallVisual.remoteKey -> getContractDataSafely {
                GetContractDataUseCase().getDisplayWidgetData(
                    moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                        .provideTextSmallVisualWidget().getTextSmallVisualWidget(
                            widget.id
                        )
                )
            }

            MasonryWidgetType.TextLargeVisual.remoteKey -> getContractDataSafely {
                GetContractDataUseCase().getDisplayWidgetData(
                    moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                        .provideTextLargeVisualWidget().getTextLargeVisualWidget(
                            widget.id
                        )
                )
            }

            MasonryWidgetType.Carousel.remoteKey -> getContractDataSafely {
                GetContractDataUseCase().getDisplayWidgetData(
                    moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                        .provideCardCarouselWidget().getCardCarousel(widget.id)
                )
            }

            MasonryWidgetType.TextWithButton.remoteKey -> getContractDataSafely {
                GetContractDataUseCase().getDisplayWidgetData(
                    moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                        .provideTextButtonWidget().getTextCtaCard(widget.id)
                )
            }

            // Unlike the other branches, neither widget.moduleKey nor widget.id is used here.
            MasonryWidgetType.WelcomeHeader.remoteKey -> getContractDataSafely {
                // The welcome header is looked up under a fixed module key
                GetContractDataUseCase().getDisplayWidgetData(
                    moduleWidgetProvider.getCustomWidgets("welcome banner")
                        .provideWelcomeHeaderWidget().getWelcomeHeaderWidget()
                )
            }

            MasonryWidgetType.TwoUpCard.remoteKey -> getContractDataSafely {
                GetContractDataUseCase().getDisplayWidgetData(
                    moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                        .provideTwoUpCard().getTwoUpCard(widget.id)
                )
            }

            MasonryWidgetType.ProgressRing.remoteKey -> getContractDataSafely {
                GetContractDataUseCase().getDisplayWidgetData(
                    moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                        .provideProgressRingWidget().getProgressRing(widget.id)
                )
            }

            MasonryWidgetType.ProgressBar.remoteKey -> getContractDataSafely {
                GetContractDataUseCase().getDisplayWidgetData(
                    moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                        .provideProgressBarWidget().getProgressBar(widget.id)
                )
            }

            MasonryWidgetType.MetricCard.remoteKey -> getContractDataSafely {
                GetContractDataUseCase().getDisplayWidgetData(
                    moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                        .provideMetricCardWidget().getMetricCard(widget.id)
                )
            }

            else -> flow {
                // Lookup errors are caught inside the flow, at collection time. A missing provider
                // falls back to EmptyCustomWidgetUseCase, and the widget is still emitted.
                val customWidget = try {
                    moduleWidgetProvider.getCustomWidgets(widget.moduleKey).provideCustomWidget()
                        .getCustomWidget((widget as MasonryCustomWidgetModel).let {
                            mapToContractCustomData(it)
                        }).customWidget
                } catch (e: WidgetProviderNotConfiguredException) {
                    Log.e("GetContractWidgetDataUseCase", e.message.orEmpty())
                    // if there is no custom widget configured, this will add an empty class.
                    EmptyCustomWidgetUseCase()
                }
                // The model is mapped a second time here, separately from the copy passed to
                // getCustomWidget above.
                val data = DisplayMasonryWidget.CustomWidget(
                    mapToContractCustomData(widget as MasonryCustomWidgetModel),
                    customWidget
                )
                // The type is assigned after construction, so the emitted widget carries the
                // model's own type string.
                data.type = (widget as MasonryCustomWidgetModel).type
                emit(data)
            }
        }
    }
}
