/*
 * Declares the dashboard's domain-layer contract: nineteen non-null provider methods, each
 * returning one use case. Most return Get-prefixed read use cases. Report and Update use cases sit
 * alongside them, along with three feature-flag use cases. An implementation supplies the concrete
 * instances, typically by combining repositories like those declared in DashboardDataModule, but
 * that wiring lives outside this interface.
 */
package life.league.dashboard.injection;

import life.league.dashboard.domain.usecase.GetAllActiveInsightsUseCase;
import life.league.dashboard.domain.usecase.GetAllInsightsUseCase;
import life.league.dashboard.domain.usecase.GetAllRecordedDataUseCase;
import life.league.dashboard.domain.usecase.GetCustomWidgetDataUseCase;
import life.league.dashboard.domain.usecase.GetDashboardConfigUseCase;
import life.league.dashboard.domain.usecase.GetDataMetricsUseCase;
import life.league.dashboard.domain.usecase.GetDataTypeProgramsUseCase;
import life.league.dashboard.domain.usecase.GetDynamicDashboardFeatureFlagUseCase;
import life.league.dashboard.domain.usecase.GetGraphHealthMetricsUseCase;
import life.league.dashboard.domain.usecase.GetHealthLiteracyUseCase;
import life.league.dashboard.domain.usecase.GetHealthMetricsUseCase;
import life.league.dashboard.domain.usecase.GetHealthSourcesUseCase;
import life.league.dashboard.domain.usecase.GetMetricDetailsMasonry2FeatureFlagUseCase;
import life.league.dashboard.domain.usecase.GetMetricForReportingUseCase;
import life.league.dashboard.domain.usecase.GetSelfReportedFeatureFlagUseCase;
import life.league.dashboard.domain.usecase.GetUserProfileTimezoneUsecase;
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase;
import life.league.dashboard.domain.usecase.ReportMetricUseCase;
import life.league.dashboard.domain.usecase.UpdateDashboardConfigUseCase;

import org.jetbrains.annotations.NotNull;

public interface DashboardDomainModule {
    @NotNull
    GetHealthSourcesUseCase provideGetHealthSourcesUseCase();

    @NotNull
    GetHealthMetricsUseCase provideGetHealthMetricsUseCase();

    @NotNull
    GetAllRecordedDataUseCase provideGetAllRecordedDataUseCase();

    @NotNull
    ReportMetricUseCase provideReportMetricUseCase();

    @NotNull
    GetMetricForReportingUseCase provideGetMetricForReportingUseCase();

    /**
     * The method name says horizontal axis but the return type is the value-axis ticks use case.
     * Callers must use this exact name to get it.
     */
    @NotNull
    GetValueAxisTicksUseCase provideGetHorizontalAxisTicksUseCase();

    /**
     * The name refers to a default time zone while the returned type reads the user profile time
     * zone, spelled Usecase with a lowercase c.
     */
    @NotNull
    GetUserProfileTimezoneUsecase provideUserDefaultTimeZoneUseCase();

    @NotNull
    GetHealthLiteracyUseCase provideGetHealthLiteracyUseCase();

    @NotNull
    GetAllActiveInsightsUseCase provideGetAllActiveInsightsUseCase();

    @NotNull
    GetAllInsightsUseCase provideGetAllInsightsUseCase();

    @NotNull
    GetGraphHealthMetricsUseCase provideGetGraphHealthMetricsUseCase();

    /**
     * This provider and the two other flag use case providers match, by name, the three flag
     * getters in DashboardFeatureFlags: dynamic dashboard, self-reported and metric details
     * Masonry 2.
     */
    @NotNull
    GetDynamicDashboardFeatureFlagUseCase provideGetDynamicDashboardFeatureFlagUseCase();

    @NotNull
    GetSelfReportedFeatureFlagUseCase provideGetSelfReportedFeatureFlagUseCase();

    @NotNull
    GetDashboardConfigUseCase provideGetDashboardConfigUseCase();

    @NotNull
    GetCustomWidgetDataUseCase provideGetCustomWidgetDataUseCase();

    @NotNull
    GetDataMetricsUseCase provideGetDataMetricsUseCase();

    @NotNull
    UpdateDashboardConfigUseCase provideUpdateDashboardConfigUseCase();

    @NotNull
    GetDataTypeProgramsUseCase provideGetDataTypeProgramsUseCase();

    @NotNull
    GetMetricDetailsMasonry2FeatureFlagUseCase provideGetMetricDetailsMasonry2FeatureFlagUseCase();
}
