/*
 * Builds the dashboard's MVI store inside a composition and keeps it across recompositions. A
 * coroutine scope bound to the composition is remembered first. The store is then assembled from
 * an initial DashboardViewState, a DashboardStateReducer, and one side effect that loads dashboard
 * content using the dynamic-dashboard feature flag use case from the dashboard component's domain
 * module. When a store is already remembered, that store is returned instead of the new one.
 */
package life.league.dashboard.presentation.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import life.league.aboutme.presentation.moreoptions.ComposerRememberHelper;
import life.league.aboutme.presentation.moreoptions.ComposerTraceHelper;
import life.league.core.state.MVIStore;
import life.league.core.state.Store;
import life.league.dashboard.DashboardKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.collections.ListFactory;

public final class DashboardStoreKt {
    // The compiled form takes its composer itself: marked @Composable, the Compose compiler gave
    // Kotlin callers a second composer pair (a method no class declares), so the tab drew nothing.
    @NotNull
    public static final Store<DashboardViewState, DashboardViewAction> rememberDashboardStore(@Nullable Composer composer, int i) {
        // The group opened here is closed by endReplaceGroup just before the return, and every
        // path reaches it.
        composer.startReplaceGroup(1470275308);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1470275308, i, -1, "life.league.dashboard.presentation.state.rememberDashboardStore (DashboardStore.kt:10)");
        }
        Object next = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The scope is created only when this slot is empty, which is the first composition here;
        // later passes reuse it, so everything launched in it shares one lifetime.
        if (next == companion.getEmpty()) {
            next = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(next);
        }
        final CoroutineScope coroutineScope = (CoroutineScope) next;
        final DashboardViewState dashboardViewState =
            new DashboardViewState();
        final DashboardStateReducer reducer =
            new DashboardStateReducer();
        // A single side effect; its use case is taken from the dashboard component on every call,
        // before the cache is checked.
        final List sideEffects =
            ListFactory.listOf(
                new LoadDashboardContentSideEffect(DashboardKt.getDashboardComponent()
                    .getDomainModule()
                    .provideGetDynamicDashboardFeatureFlagUseCase()));
        // State, reducer, side effects and store are all built on each call, whether or not a
        // cached store exists.
        Object value2 = new MVIStore<>(coroutineScope, dashboardViewState, reducer, sideEffects);
        final Object value = ComposerRememberHelper.rememberCachedValue(composer, 1217397851, 807155483);
        // When the cache slot is empty the new store is remembered. Otherwise the freshly built
        // one is dropped and the cached store is returned, so its state survives recomposition.
        if (value == companion.getEmpty()) {
            composer.updateRememberedValue(value2);
        } else {
            value2 = value;
        }
        final Store store = (Store) value2;
        if (ComposerTraceHelper.finishGroupsAndCheckTrace(composer)) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return store;
    }
}
