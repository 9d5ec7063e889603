/*
 * Builds and remembers an MVI store for the campaigns list inside composition. State starts at
 * CampaignsState DEFAULT and changes through CampaignsReducer. One FetchCampaignsSideEffect uses
 * the three use cases. Parameters flagged as defaults come from the Experience component, or for
 * the scope, a composition coroutine scope. Later recompositions return the cached store.
 */
package life.league.zendedex.experience.presentation.campaigns.state;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import app.collections.ListFactory;
import life.league.aboutme.presentation.moreoptions.ComposerRememberHelper;
import life.league.aboutme.presentation.moreoptions.ComposerTraceHelper;
import life.league.core.state.MVIStore;
import life.league.core.state.Store;
import life.league.zendedex.experience.Experience;
import life.league.zendedex.experience.domain.usecases.FetchCampaignsUseCase;
import life.league.zendedex.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase;
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampaignsComposableStoreKt {
    @Composable
    @NotNull
    public static final Store<CampaignsState, CampaignsAction> rememberCampaignsListStore(@Nullable FetchCampaignsUseCase fetchCampaignsUseCase, @Nullable FetchUserTimeZoneUseCase fetchUserTimeZoneUseCase, @Nullable FetchJourneyNewProgressFeatureFlagUseCase fetchJourneyNewProgressFeatureFlagUseCase, @Nullable CoroutineScope coroutineScope, @Nullable Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(42135337);
        // Each set bit in defaults means the matching parameter takes its default value.
        if ((defaults & 1) != 0) {
            fetchCampaignsUseCase = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideFetchCampaignsUseCase();
        }
        if ((defaults & 2) != 0) {
            fetchUserTimeZoneUseCase = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideFetchUserTimezoneUseCase();
        }
        if ((defaults & 4) != 0) {
            fetchJourneyNewProgressFeatureFlagUseCase = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideIsNewProgressEnabledUseCase();
        }
        if ((defaults & 8) != 0) {
            // The scope is created only when the slot is empty, so every recomposition reuses one
            // scope tied to this composition.
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            coroutineScope = (CoroutineScope) objRememberedValue;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(42135337, changed, -1, "life.league.zendedex.experience.presentation.campaigns.state.rememberCampaignsListStore (CampaignsComposableStore.kt:21)");
        }
        FetchCampaignsUseCase fetchCampaignsUseCase2 = fetchCampaignsUseCase;
        FetchJourneyNewProgressFeatureFlagUseCase fetchJourneyNewProgressFeatureFlagUseCase2 = fetchJourneyNewProgressFeatureFlagUseCase;
        // A new store is built on every call, but only the first is kept. In the side-effect
        // arguments, mask 8 marks the fourth parameter as defaulted.
        MVIStore mviStore = new MVIStore(coroutineScope, CampaignsState.Companion.getDEFAULT(), new CampaignsReducer(), ListFactory.listOf(new FetchCampaignsSideEffect(fetchCampaignsUseCase2, fetchJourneyNewProgressFeatureFlagUseCase2, fetchUserTimeZoneUseCase, null, 8, null)));
        // If the slot is empty, this call's store is saved; otherwise the earlier store is
        // returned, so use cases or a scope passed after the first composition never reach it.
        Object objRememberedValue2 = ComposerRememberHelper.rememberCachedValue(composer, 1217397851, 807155483);
        if (objRememberedValue2 == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(mviStore);
            objRememberedValue2 = mviStore;
        }
        Store store = (Store) objRememberedValue2;
        // traceEventEnd runs only when the helper reports tracing, which balances the start above.
        if (ComposerTraceHelper.finishGroupsAndCheckTrace(composer)) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return store;
    }
}
