/*
 * A composable body that shows DataSourcesScreen with fixed sample input: a Loaded list of two
 * health sources, the dashboard_distance string and two callbacks that do nothing. Both callbacks
 * are kept in the composer's remembered slots inside one replace group, so each recomposition
 * passes the same objects. The static methods at the end are what those callback classes call.
 * ComposableSingletons$DataSourcesViewKt wraps the shared INSTANCE as lambda_2.
 */
package life.league.dashboard.presentation.datasources.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;
import life.league.core.observable.Loaded;
import life.league.dashboard.R;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.insights.model.HealthSourceUiModel;

final class ComposableSingletons$DataSourcesViewKt$2 implements Function2<Composer, Integer, Unit> {

    public static final ComposableSingletons$DataSourcesViewKt$2 INSTANCE = new ComposableSingletons$DataSourcesViewKt$2();

    public ComposableSingletons$DataSourcesViewKt$2() {
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        invoke($composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The skip rule is the same as in the title body: with the low flag bits at 2 and the
        // composer skipping, nothing is emitted again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(126913057, $changed, -1, "life.league.dashboard.presentation.datasources.component.ComposableSingletons$DataSourcesViewKt.lambda-2.<anonymous> (DataSourcesView.kt:162)");
        }
        // Every drawable argument is zero. Only the heart rate drawable is read, and it serves as
        // the icon for both sample sources.
        DashboardDrawables dummyDashboardDrawable = new DashboardDrawables(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 65535, null);
        String distanceText = StringResources_androidKt.stringResource(R.string.dashboard_distance, $composer, 0);
        // The two entries share one icon and differ only in their labels, app_name and
        // genesis_core_close. They are wrapped as an already loaded result.
        Loaded<List<HealthSourceUiModel>> dataSourcesLoaded = new Loaded<>(CollectionsKt.listOf(new HealthSourceUiModel[]{new HealthSourceUiModel(dummyDashboardDrawable.getHeartRate(), R.string.app_name), new HealthSourceUiModel(dummyDashboardDrawable.getHeartRate(), R.string.genesis_core_close)}));
        // Opens the replace group that holds both remembered callbacks. endReplaceGroup must close
        // it before DataSourcesScreen is called, or the composer's group structure is left
        // unbalanced.
        $composer.startReplaceGroup(-1389937648);
        Object rememberedFirst = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Empty marks a slot that was never written. The callback is created and stored only on
        // that first pass, and later compositions reuse the stored object.
        if (rememberedFirst == companion.getEmpty()) {
            rememberedFirst = new NoOpFirstDataSourcesAction(0);
            $composer.updateRememberedValue(rememberedFirst);
        }
        Function0 function0 = (Function0) rememberedFirst;
        // Moves on to the next replace group and reads its remembered value
        Object rememberedSecond = ComposerRememberHelper.nextReplaceGroupValue($composer, -1389936656);
        // The second callback follows the same create-once rule, in the slot the helper has just
        // moved to.
        if (rememberedSecond == companion.getEmpty()) {
            rememberedSecond = new NoOpSecondDataSourcesAction(0);
            $composer.updateRememberedValue(rememberedSecond);
        }
        Function0 it = (Function0) rememberedSecond;
        $composer.endReplaceGroup();
        // Gets the sample list, the distance label and the two remembered callbacks, in that
        // order.
        DataSourcesViewKt.DataSourcesScreen(dataSourcesLoaded, distanceText, function0, it, null, $composer, 3456, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    private static final Unit noOpFirstLambda$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpSecondLambda$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * Called by NoOpSecondDataSourcesAction.invoke; it only returns Unit.
     */
    public static Unit noOpSecondAction() {
        return noOpSecondLambda$lambda$1();
    }

    /**
     * Called by NoOpFirstDataSourcesAction.invoke; it only returns Unit.
     */
    public static Unit noOpFirstAction() {
        return noOpFirstLambda$lambda$0();
    }
}
