/*
 * Substitutes locally supplied JSON for widget data whenever an override exists for the requested
 * widget, and otherwise uses the real fetch implementation. The override JSON is parsed into a
 * BaseWidgetModel and wrapped in an Outcome flow. A model with a non-blank module key is then
 * resolved through the contract widget data use case, and any other model is mapped directly into
 * a display widget.
 */
package life.league.home.main.usecases.data.mock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.home.configuration.masonryComponent
import life.league.home.data.mappers.singularwidgets.BaseWidgetModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.BaseWidgetModel
import life.league.home.main.usecases.MasonryListUseCase
import life.league.home.main.usecases.data.DeprecatedCustomWidgetConfigData
import life.league.home.main.usecases.data.MasonryWidgetDataFetchUseCase
import life.league.home.main.usecases.data.MasonryWidgetDataFetchUseCaseImpl
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MasonryWidgetDataFetchUseCaseMock(
  private val masonryListOverride: MasonryListUseCase.MasonryListOverride,
  private val widgetDataFetchUseCase: MasonryWidgetDataFetchUseCaseImpl,
) : MasonryWidgetDataFetchUseCase {

  /**
   * Both dependencies are read from the global masonryComponent when the instance is constructed,
   * not injected.
   */
  private val jsonAdapter = masonryComponent.masonryMoshiFactory
  private val contractWidgetDataUseCase =
    masonryComponent.useCaseModule.provideContractWidgetDataUseCase()

  private fun getMockWidgetData(jsonString: String): Flow<Outcome<BaseWidgetModel>> = flow {
    // The also block returns the parsed model, so the elvis branch runs only when parsing yields
    // null, emitting exactly one Failure.
    parseJson(jsonString, BaseWidgetModel::class.java)?.also {
      emit(Success(it))
    } ?: emit(Failure("Unable to parse masonry config"))
  }

  private fun <T : Any> parseJson(json: String, type: Class<T>): T? {
    return jsonAdapter.fromStandardJson(type, json)
  }

  /**
   * Serves the overridden widget JSON when an override exists for [widgetId],
   * otherwise falls back to the real data fetch.
   */
  override fun getWidgetData(
    index: Int,
    widgetParams: String,
    widgetId: String,
    data: DeprecatedCustomWidgetConfigData?,
  ): Flow<Outcome<DisplayMasonryWidget>> {
    // If several overrides share a widgetId, only the first in list order is used.
    val widgetOverride = masonryListOverride.widgetListOverride.find { it.widgetId == widgetId }
    return widgetOverride?.let { override ->
      getMockWidgetData(override.widgetData).flatMapSuccess { widget ->
        if (widget.moduleKey.isNotBlank()) {
          // A non-blank moduleKey means the widget needs contract data, so its result is wrapped
          // as Success.
          contractWidgetDataUseCase.getWidgetData(widget).map {
            Success(it)
          }
        } else {
          flow { emit(Success(BaseWidgetModelMapper.map(widget))) }
        }
      }
    } ?: widgetDataFetchUseCase.getWidgetData(index, widgetParams, widgetId, data)
  }
}
