/*
 * Builds a remembered MVI store for the health activities list. The store holds
 * HealthActivitiesState, which HealthActivitiesReducer updates, and has a single
 * FetchHealthActivitiesSideEffect. Five dependencies and the scope fall back to the Experience
 * component and a composition-bound scope when the caller leaves them out. A store is constructed
 * on every call, but only the one from the first composition at this call site is kept and
 * returned. The replace group opened at entry is closed on both return paths.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.state;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import life.league.aboutme.presentation.moreoptions.ComposerRememberHelper;
import life.league.aboutme.presentation.moreoptions.ComposerTraceHelper;
import life.league.core.state.MVIStore;
import life.league.core.state.Store;
import life.league.zendedex.experience.Experience;
import life.league.zendedex.experience.domain.usecases.FetchExploreTabEnabledUseCase;
import life.league.zendedex.experience.domain.usecases.FetchHealthActivitiesUseCase;
import life.league.zendedex.experience.domain.usecases.FetchHealthActivityCardFeatureFlagUseCase;
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase;
import life.league.rewards.RewardsAdapter;
import life.league.rewards.RewardsServices;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HealthActivitiesComposableStoreKt {



    /**
     * i carries the change flags handed to tracing. i2 is the default bitmask, with bits 1, 2, 4,
     * 8, 16 and 32 standing for the six parameters before composer, in order.
     */
    @Composable
    @NotNull
    public static final Store<HealthActivitiesState, HealthActivitiesAction> rememberHealthActivitiesListStore(@Nullable FetchHealthActivitiesUseCase fetchHealthActivitiesUseCase,
                                                                                                              @Nullable FetchHealthActivityCardFeatureFlagUseCase fetchHealthActivityCardFeatureFlagUseCase,
                                                                                                              @Nullable FetchUserTimeZoneUseCase fetchUserTimeZoneUseCase,
                                                                                                              @Nullable FetchExploreTabEnabledUseCase fetchExploreTabEnabledUseCase,
                                                                                                              @Nullable RewardsServices rewardsServices,
                                                                                                              @Nullable CoroutineScope coroutineScope, @Nullable Composer composer,
                                                                                                              int i, int i2) {
        FetchHealthActivitiesUseCase fetchHealthActivitiesUseCase2;
        FetchHealthActivityCardFeatureFlagUseCase fetchHealthActivityCardFeatureFlagUseCase2;
        FetchUserTimeZoneUseCase fetchUserTimeZoneUseCase2;
        FetchExploreTabEnabledUseCase fetchExploreTabEnabledUseCase2;
        RewardsServices rewardsServices2;
        CoroutineScope coroutineScope2;
        // Must be matched by endReplaceGroup, which both return paths below call.
        composer.startReplaceGroup(262052566);
        // Each set bit of i2 marks a parameter left to its default value.
        if ((i2 & 1) != 0) {
            // For example, i2 = 48 (16 + 32) uses the four use cases as passed and defaults only
            // the rewards services and the scope.
            fetchHealthActivitiesUseCase2 = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideFetchHealthActivitiesUseCase();
        } else {
            fetchHealthActivitiesUseCase2 = fetchHealthActivitiesUseCase;
        }
        if ((i2 & 2) != 0) {
            fetchHealthActivityCardFeatureFlagUseCase2 = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideFetchHealthActivityCardFeatureFlagUseCase();
        } else {
            fetchHealthActivityCardFeatureFlagUseCase2 = fetchHealthActivityCardFeatureFlagUseCase;
        }
        if ((i2 & 4) != 0) {
            fetchUserTimeZoneUseCase2 = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideFetchUserTimezoneUseCase();
        } else {
            fetchUserTimeZoneUseCase2 = fetchUserTimeZoneUseCase;
        }
        if ((i2 & 8) != 0) {
            fetchExploreTabEnabledUseCase2 = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideFetchExploreTabEnabledUseCase();
        } else {
            fetchExploreTabEnabledUseCase2 = fetchExploreTabEnabledUseCase;
        }
        if ((i2 & 16) != 0) {
            // The component may have no rewards adapter; then rewards services stay null and the
            // side effect is built with null.
            RewardsAdapter rewardsAdapter = Experience.INSTANCE.getComponent$zendedex_release().getRewardsAdapter();
            rewardsServices2 = rewardsAdapter != null ? rewardsAdapter.getRewardsServices() : null;
        } else {
            rewardsServices2 = rewardsServices;
        }
        if ((i2 & 32) != 0) {
            // The default scope is kept in its own slot, so it persists across recompositions and
            // is cancelled when this call leaves the composition.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            coroutineScope2 = (CoroutineScope) rememberedValue;
        } else {
            coroutineScope2 = coroutineScope;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(262052566, i, -1, "life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.rememberHealthActivitiesListStore (HealthActivitiesComposableStore.kt:26)");
        }
        // Runs before the slot is checked, so a store is constructed on every recomposition,
        // though one built after the first composition is never stored or returned. The null sixth
        // argument with mask 32 leaves the side effect's sixth parameter at its default.
        MVIStore mVIStore = new MVIStore<>(coroutineScope2, HealthActivitiesState.Companion.getDEFAULT(), new HealthActivitiesReducer(), CollectionsKt.listOf(new FetchHealthActivitiesSideEffect(fetchHealthActivitiesUseCase2, fetchHealthActivityCardFeatureFlagUseCase2, fetchUserTimeZoneUseCase2, fetchExploreTabEnabledUseCase2, rewardsServices2, null, 32, null)));
        // The value read here is compared with Composer.Empty to tell the first composition from
        // later ones.
        Object rememberedValue2 = ComposerRememberHelper.startGroupsAndGetRememberedValue(composer, 1217397851, 807155483);
        Composer.Companion companion2 = Composer.Companion;
        // On the first composition the new store is saved and returned. Later the saved one wins,
        // so use cases or a scope changed afterwards have no effect.
        if (rememberedValue2 == companion2.getEmpty()) {
            composer.updateRememberedValue(mVIStore);
            rememberedValue2 = mVIStore;
        }
        Store mVIStore2 = (Store) rememberedValue2;
        // Without an active trace the group is closed and the store returned at once; otherwise
        // the trace event is ended first.
        if (!ComposerTraceHelper.finishGroupsAndCheckTrace(composer)) {
            composer.endReplaceGroup();
            return mVIStore2;
        }
        ComposerKt.traceEventEnd();
        composer.endReplaceGroup();
        return mVIStore2;
    }
}
