/*
 * Supplies the dashboard's presentation objects: a ViewModel factory and three state stores. Each
 * store pairs a state type with an action type and runs in the CoroutineScope the caller passes
 * in. The caller owns that scope, so the store's work is tied to the caller's lifetime.
 */
package life.league.dashboard.injection;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import life.league.core.state.Store;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState;
import life.league.dashboard.presentation.report.state.ReportMetricActions;
import life.league.dashboard.presentation.report.state.ReportMetricState;
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions;
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DashboardPresentationModule {
    @NotNull
    ViewModelProvider.Factory getViewModelFactory();

    /**
     * Builds the all-recorded-data store for one custom data object id. It takes a required
     * NavController and an optional starting state.
     */
    @NotNull
    Store<AllRecordedDataState, AllRecordedDataActions> provideAllRecordedDataStore(@NotNull CoroutineScope scope, @NotNull String customDataObjectId, @NotNull NavController navController, @Nullable AllRecordedDataState initialState);

    /**
     * The reducer is a suspend function seen from Java: it takes a dispatch callback for further
     * actions, the current state and the incoming action, and the Continuation is the hidden
     * suspend parameter. NavController is nullable here, unlike in the all-data store.
     */
    @NotNull
    public Store<ReportMetricState, ReportMetricActions> provideReportMetricStore(@NotNull CoroutineScope scope, @Nullable ReportMetricState initialState, @NotNull String dataObjectId, @NotNull Function4<? super Function1<? super ReportMetricActions, Unit>, ? super ReportMetricState, ? super ReportMetricActions, ? super Continuation<? super Unit>, ? extends Object> reducer, @Nullable NavController navController);

    /**
     * The unit settings store takes only a dismiss callback and no initial state.
     */
    @NotNull
    Store<UnitSettingsState, UnitSettingsActions> provideUnitSettingsStore(@NotNull CoroutineScope scope, @NotNull Function0<Unit> onDismiss);
}
