/*
 * Produces a display model for one masonry widget as a flow of outcomes. When legacy config data
 * is given, it builds a custom widget model from it and hands that to the contract use case.
 * Otherwise it loads the current user and then fetches the widget from the masonry repository,
 * each step chained with flatMapSuccess. The repository's module key then decides whether the
 * contract use case or the local mapper produces the result.
 */
package life.league.home.main.usecases.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.repository.UserRepository
import life.league.home.data.mappers.singularwidgets.BaseWidgetModelMapper
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.widgets.MasonryCustomWidgetModel
import life.league.home.data.repository.MasonryRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MasonryWidgetDataFetchUseCaseImpl(
    private val userRepository: UserRepository,
    private val masonryRepository: MasonryRepository,
    private val contractWidgetDataUseCase: ContractWidgetDataUseCase
) : MasonryWidgetDataFetchUseCase {

    override fun getWidgetData(
        position: Int,
        widgetParams: String,
        widgetId: String,
        data: DeprecatedCustomWidgetConfigData?
    ): Flow<Outcome<DisplayMasonryWidget>> {
        // A non-null config skips the user and repository lookups, so position and widgetParams go
        // unused on this path.
        if (data != null) {
            // Each value from the contract flow is wrapped in Success, so this path emits only
            // Success values.
            return contractWidgetDataUseCase.getWidgetData(
                MasonryCustomWidgetModel(
                    remoteId = widgetId,
                    remoteType = data.customWidgetType,
                    remoteModuleKey = data.moduleKey,
                    remoteActions = data.actions
                )
            ).map { Success(it) }
        }
        return userRepository.getUser().flatMapSuccess { user ->
            masonryRepository.getWidgetData(
                position,
                user.userId,
                widgetId,
                widgetParams
            ).flatMapSuccess { baseWidgetModel ->
                if (baseWidgetModel.moduleKey.isNotBlank()) {
                    contractWidgetDataUseCase.getWidgetData(baseWidgetModel).map {
                        // Overwrites the display widget's module key with the one from the
                        // repository model.
                        it.moduleKey = baseWidgetModel.moduleKey
                        return@map Success(it)
                    }
                } else {
                    // A blank module key means no contract lookup; the base model is mapped
                    // directly and emitted once.
                    return@flatMapSuccess flow {
                        emit(
                            Success(
                                BaseWidgetModelMapper.map(
                                    baseWidgetModel,
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
