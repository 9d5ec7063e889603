/*
 * Builds and remembers one MVI store for the achievements list. The store holds AchievementsState,
 * which AchievementsReducer updates, and has a single FetchAchievementsSideEffect. Any use case
 * the caller leaves out is taken from the Experience component's use-case module. A missing scope
 * is replaced by a coroutine scope remembered in the composition. The replace group opened at
 * entry must be closed before returning, so the start and end calls on the composer stay paired on
 * every path.
 */
package life.league.zendedex.experience.presentation.achievements.state;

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
import life.league.zendedex.experience.domain.usecases.FetchAboutMeFeatureFlagUseCase;
import life.league.zendedex.experience.domain.usecases.FetchAchievementsUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AchievementsStoreKt {
    @Composable
    @NotNull
    public static final Store<AchievementsState, AchievementsAction> rememberAchievementsListStore(@Nullable FetchAchievementsUseCase fetchAchievementsUseCase,
            @Nullable FetchAboutMeFeatureFlagUseCase providesFetchAboutMeFeatureFlagUseCase, @Nullable CoroutineScope scope, @Nullable Composer composer, int $changed2, int $default) {
        FetchAchievementsUseCase provideAchievementsUseCase;
        FetchAboutMeFeatureFlagUseCase value;
        CoroutineScope rememberCoroutineScope;
        // Opened here and closed by endReplaceGroup just before the return, so the composer's
        // group structure stays balanced.
        composer.startReplaceGroup(-288142135);
        // Each set bit of $default marks a parameter left to its default value.
        if (($default & 1) != 0) {
            // For example, a caller that passes only scope sets bits 1 and 2, so $default is 3:
            // both use cases come from the component and the scope is used as given.
            provideAchievementsUseCase = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideAchievementsUseCase();
        } else {
            provideAchievementsUseCase = fetchAchievementsUseCase;
        }
        if (($default & 2) != 0) {
            value = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideFetchAboutMeFeatureFlagUseCase();
        } else {
            value = providesFetchAboutMeFeatureFlagUseCase;
        }
        if (($default & 4) != 0) {
            // With no scope given, a composition-bound scope is kept in this slot, so it survives
            // recomposition and is cancelled when this call leaves the composition.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            rememberCoroutineScope = (CoroutineScope) rememberedValue;
        } else {
            rememberCoroutineScope = scope;
        }
        // Trace events are emitted only while a composition trace is being recorded; the matching
        // end event follows once the store is resolved.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-288142135, $changed2, -1, "life.league.zendedex.experience.presentation.achievements.state.rememberAchievementsListStore (AchievementsStore.kt:18)");
        }
        // The store is built only on the first composition here. Later use cases or scopes passed
        // in after the first composition are ignored.
        Object composerStore = ComposerRememberHelper.startGroupsAndGetRememberedValue(composer, 1217397851, 807155483);
        // An empty slot means this is the first composition here, so a new store is built, stored
        // and returned.
        if (composerStore == Composer.Companion.getEmpty()) {
            // The side effect gets both resolved use cases; the null third argument with mask 4
            // leaves its third parameter at its default.
            composerStore = new MVIStore<>(rememberCoroutineScope, AchievementsState.Companion.getDEFAULT(), new AchievementsReducer(),
                    CollectionsKt.listOf(new FetchAchievementsSideEffect(provideAchievementsUseCase, value, null, 4, null)));
            composer.updateRememberedValue(composerStore);
        }
        Store it2 = (Store) composerStore;
        if (ComposerTraceHelper.finishGroupsAndCheckTrace(composer)) {
            ComposerKt.traceEventEnd();
        }
        // Reached whether or not tracing ran, closing the group opened at the start.
        composer.endReplaceGroup();
        return it2;
    }
}
