/*
 * Builds side effects for the Masonry store from use cases supplied by MasonryUseCaseModule, and
 * gets fresh use-case instances on every call. When override data is given, the loading side
 * effect gets mock use cases that wrap the real ones. Otherwise it gets the real use cases
 * directly.
 */
package life.league.home.injection

import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.main.usecases.MasonryListUseCase
import life.league.home.main.usecases.data.MasonryConfigFetchUseCaseImpl
import life.league.home.main.usecases.data.MasonryWidgetDataFetchUseCaseImpl
import life.league.home.main.usecases.data.mock.MasonryConfigFetchUseCaseMock
import life.league.home.main.usecases.data.mock.MasonryWidgetDataFetchUseCaseMock
import life.league.home.store.sideeffects.DismissWidgetSideEffect
import life.league.home.store.sideeffects.LoadWidgetsSideEffect
import life.league.observability.tracer.ObservabilityTracer

class MasonrySideEffectsModule(
    private val masonryUseCaseModule: MasonryUseCaseModule,
    private val observabilityTracer: ObservabilityTracer?
) {
    /**
     * Each call yields a new side effect backed by a new DismissWidgetUseCase.
     */
    fun provideDismissWidgetSideEffect(): DismissWidgetSideEffect {
        return DismissWidgetSideEffect(masonryUseCaseModule.provideDismissWidgetUseCase())
    }

    /**
     * startIndex has a default but comes before the required parameters, so a caller who wants the
     * default of 2 must pass the rest by name. The value is forwarded as backendVersion.
     */
    fun provideLoadWidgetsSideEffect(
        startIndex: Int = 2,
        containerParameters: MasonryRemoteParameters,
        mockData: MasonryListUseCase.MasonryListOverride?
    ): LoadWidgetsSideEffect =
        mockData?.let { override ->
            LoadWidgetsSideEffect(
                configFetchUseCase = MasonryConfigFetchUseCaseMock(
                    masonryListOverride = override,
                    configFetchUseCase = masonryUseCaseModule.provideMasonryConfigFetchUseCase()
                ),
                widgetDataFetchUseCase = MasonryWidgetDataFetchUseCaseMock(
                    masonryListOverride = override,
                    widgetDataFetchUseCase = masonryUseCaseModule.provideMasonryWidgetDataFetchUseCase()
                ),
                backendVersion = startIndex,
                containerParams = containerParameters,
                observabilityTracer = observabilityTracer
            )
        } ?: run {
            // Reached only when mockData is null. Apart from the use cases, both branches pass the
            // same backendVersion, containerParams and tracer.
            LoadWidgetsSideEffect(
                configFetchUseCase = masonryUseCaseModule.provideMasonryConfigFetchUseCase(),
                widgetDataFetchUseCase = masonryUseCaseModule.provideMasonryWidgetDataFetchUseCase(),
                backendVersion = startIndex,
                containerParams = containerParameters,
                observabilityTracer = observabilityTracer
            )
        }
}
