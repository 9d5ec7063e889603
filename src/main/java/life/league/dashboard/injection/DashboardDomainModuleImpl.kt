/*
 * Assembles the dashboard's domain use cases, each built on repositories that it requests from the
 * DashboardDataModule at call time. Every provide method constructs new objects and asks
 * dataModule again, so use cases share a repository only when the data module hands back a shared
 * one. It does that for the feature flag and user repositories. Drawables and settings come in
 * through the constructor and are handed to the use cases that need them.
 * provideGetAllRecordedDataUseCase is the one composite: it combines two feature flag use cases
 * with three versioned recorded-data use cases built by private helpers.
 */
package life.league.dashboard.injection

import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.util.StringProvider
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.domain.mapper.HealthMetricsSourceMapper
import life.league.dashboard.domain.mapper.HealthMetricsV1SourceMapper
import life.league.dashboard.domain.usecase.GetAllActiveInsightsUseCase
import life.league.dashboard.domain.usecase.GetAllInsightsUseCase
import life.league.dashboard.domain.usecase.GetAllRecordedDataUseCase
import life.league.dashboard.domain.usecase.GetAllRecordedDataV1UseCase
import life.league.dashboard.domain.usecase.GetAllRecordedDataV2UseCase
import life.league.dashboard.domain.usecase.GetAllRecordedDataV3UseCase
import life.league.dashboard.domain.usecase.GetCustomWidgetDataUseCase
import life.league.dashboard.domain.usecase.GetDashboardConfigUseCase
import life.league.dashboard.domain.usecase.GetDataMetricsUseCase
import life.league.dashboard.domain.usecase.GetDataTypeProgramsUseCase
import life.league.dashboard.domain.usecase.GetDynamicDashboardFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetGraphHealthMetricsUseCase
import life.league.dashboard.domain.usecase.GetHealthLiteracyUseCase
import life.league.dashboard.domain.usecase.GetHealthMetricsUseCase
import life.league.dashboard.domain.usecase.GetHealthSourcesUseCase
import life.league.dashboard.domain.usecase.GetMetricDetailsMasonry2FeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetMetricForReportingUseCase
import life.league.dashboard.domain.usecase.GetSelfReportedFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetUserProfileTimezoneUsecase
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.domain.usecase.ReportMetricUseCase
import life.league.dashboard.domain.usecase.UpdateDashboardConfigUseCase

/**
 * dataModule supplies every repository; leagueCommonServices is used here only for application
 * resources, and dashboardSettings only for its V3 additional headers.
 */
@StabilityInferred(parameters = 0)
class DashboardDomainModuleImpl(
    private val dataModule: DashboardDataModule,
    private val leagueCommonServices: LeagueCommonServices,
    private val dashboardDrawables: DashboardDrawables,
    private val dashboardSettings: DashboardSettings
) : DashboardDomainModule {

    /**
     * The private V1 to V3 helpers are reached only through provideGetAllRecordedDataUseCase. Each
     * calls provideAllRecordedDataRepository separately, so with DashboardDataModuleImpl one
     * composite use case holds three distinct repository instances. Only V1 also receives a source
     * mapper.
     */
    private fun provideGetAllRecordedDataV1UseCase(): GetAllRecordedDataV1UseCase =
        GetAllRecordedDataV1UseCase(
            getAllRecordedDataRepository = dataModule.provideAllRecordedDataRepository(),
            healthMetricsSourceMapper = provideHealthMetricsSourceMapper()
        )

    private fun provideGetAllRecordedDataV2UseCase(): GetAllRecordedDataV2UseCase =
        GetAllRecordedDataV2UseCase(
            getAllRecordedDataRepository = dataModule.provideAllRecordedDataRepository(),
        )

    private fun provideGetAllRecordedDataV3UseCase(): GetAllRecordedDataV3UseCase =
        GetAllRecordedDataV3UseCase(
            getAllRecordedDataRepository = dataModule.provideAllRecordedDataRepository(),
        )

    /**
     * Returns the V1 mapper under the general mapper type; only the V1 recorded-data use case uses
     * it, and it reads strings from the application's resources.
     */
    private fun provideHealthMetricsSourceMapper(): HealthMetricsSourceMapper =
        HealthMetricsV1SourceMapper(
            stringProvider = StringProvider(
                resources = leagueCommonServices.applicationContext.resources
            )
        )

    /**
     * Each insights-based use case calls provideInsightsRepository on its own, so with
     * DashboardDataModuleImpl each one gets a new repository and Retrofit service.
     */
    override fun provideGetAllActiveInsightsUseCase(): GetAllActiveInsightsUseCase =
        GetAllActiveInsightsUseCase(
            insightsRepository = dataModule.provideInsightsRepository()
        )

    /**
     * Unlike the other insight use cases, this one also receives the dashboard drawables.
     */
    override fun provideGetAllInsightsUseCase(): GetAllInsightsUseCase =
        GetAllInsightsUseCase(
            insightsRepository = dataModule.provideInsightsRepository(),
            drawables = dashboardDrawables
        )

    /**
     * Arguments are passed by position: the dynamic dashboard flag use case, then the
     * self-reported flag use case, then the V1, V2 and V3 recorded-data use cases, and finally the
     * V3 additional headers from the settings.
     */
    override fun provideGetAllRecordedDataUseCase(): GetAllRecordedDataUseCase =
        GetAllRecordedDataUseCase(
            provideGetDynamicDashboardFeatureFlagUseCase(),
            provideGetSelfReportedFeatureFlagUseCase(),
            provideGetAllRecordedDataV1UseCase(),
            provideGetAllRecordedDataV2UseCase(),
            provideGetAllRecordedDataV3UseCase(),
            dashboardSettings.healthMetricsV3additionalHeaders
        )

    override fun provideGetCustomWidgetDataUseCase(): GetCustomWidgetDataUseCase =
        GetCustomWidgetDataUseCase(
            customMasonryRepository =  dataModule.provideCustomMasonryRepository()
        )

    override fun provideGetDashboardConfigUseCase(): GetDashboardConfigUseCase =
        GetDashboardConfigUseCase(
            dashboardConfigRepository = dataModule.provideDashboardConfigRepository()
        )

    override fun provideGetDataMetricsUseCase(): GetDataMetricsUseCase =
        GetDataMetricsUseCase(
            insightsRepository = dataModule.provideInsightsRepository()
        )

    override fun provideGetDataTypeProgramsUseCase(): GetDataTypeProgramsUseCase =
        GetDataTypeProgramsUseCase(
            dataTypeProgramsRepository = dataModule.provideDataTypeProgramsRepository()
        )

    /**
     * Needs both the feature flag and user repositories; the self-reported flag use case below is
     * built from the same pair.
     */
    override fun provideGetDynamicDashboardFeatureFlagUseCase(): GetDynamicDashboardFeatureFlagUseCase =
        GetDynamicDashboardFeatureFlagUseCase(
            featureFlagsRepository = dataModule.provideFeatureFlagsRepository(),
            userRepository = dataModule.provideUserRepository()
        )

    override fun provideGetGraphHealthMetricsUseCase(): GetGraphHealthMetricsUseCase =
        GetGraphHealthMetricsUseCase(
            insightsRepository = dataModule.provideInsightsRepository()
        )

    override fun provideGetHealthLiteracyUseCase(): GetHealthLiteracyUseCase =
        GetHealthLiteracyUseCase(
            healthLiteracyRepository = dataModule.provideHealthLiteracyRepository()
        )

    override fun provideGetHealthMetricsUseCase(): GetHealthMetricsUseCase =
        GetHealthMetricsUseCase(
            insightsRepository = dataModule.provideInsightsRepository()
        )

    override fun provideGetHealthSourcesUseCase(): GetHealthSourcesUseCase =
        GetHealthSourcesUseCase(
            healthSourcesRepository = dataModule.provideHealthSourcesRepository()
        )

    /**
     * Takes no dependencies, so it is created without touching the data module.
     */
    override fun provideGetHorizontalAxisTicksUseCase(): GetValueAxisTicksUseCase =
        GetValueAxisTicksUseCase()

    /**
     * Unlike the other two flag use cases, this one is built without the user repository.
     */
    override fun provideGetMetricDetailsMasonry2FeatureFlagUseCase(): GetMetricDetailsMasonry2FeatureFlagUseCase =
        GetMetricDetailsMasonry2FeatureFlagUseCase(
            featureFlagsRepository = dataModule.provideFeatureFlagsRepository()
        )

    /**
     * Receives the same V3 additional headers value from the settings as the composite
     * recorded-data use case.
     */
    override fun provideGetMetricForReportingUseCase(): GetMetricForReportingUseCase =
        GetMetricForReportingUseCase(
            insightsRepository = dataModule.provideInsightsRepository(),
            healthMetricsV3additionalHeaders = dashboardSettings.healthMetricsV3additionalHeaders
        )

    override fun provideGetSelfReportedFeatureFlagUseCase(): GetSelfReportedFeatureFlagUseCase =
        GetSelfReportedFeatureFlagUseCase(
            featureFlagsRepository = dataModule.provideFeatureFlagsRepository(),
            userRepository = dataModule.provideUserRepository()
        )

    override fun provideReportMetricUseCase(): ReportMetricUseCase =
        ReportMetricUseCase(
            insightsRepository = dataModule.provideInsightsRepository()
        )

    /**
     * Uses the same kind of repository as provideGetDashboardConfigUseCase but gets it from a
     * separate provideDashboardConfigRepository call. With DashboardDataModuleImpl, the read and
     * update use cases therefore do not share a repository instance.
     */
    override fun provideUpdateDashboardConfigUseCase(): UpdateDashboardConfigUseCase =
        UpdateDashboardConfigUseCase(
            dashboardConfigRepository = dataModule.provideDashboardConfigRepository()
        )
    /**
     * Built only on the user repository that the data module supplies.
     */
    override fun provideUserDefaultTimeZoneUseCase(): GetUserProfileTimezoneUsecase =
        GetUserProfileTimezoneUsecase(
            userRepository = dataModule.provideUserRepository()
        )
}
