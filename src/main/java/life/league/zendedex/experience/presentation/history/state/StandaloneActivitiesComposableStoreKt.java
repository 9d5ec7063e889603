/*
 * Builds the state store for the standalone activities list inside a Compose composition. Each
 * parameter whose $default bit is set is filled from the Experience component, and the coroutine
 * scope comes from a composition scope remembered in the composer. These values feed an MVIStore
 * that starts from StandaloneActivitiesState DEFAULT, reduces actions with
 * StandaloneActivitiesReducer and runs one FetchStandaloneActivitiesSideEffect built from both use
 * cases and the drawables. The store is kept in the composer, so later recompositions get back the
 * same instance.
 */
package life.league.zendedex.experience.presentation.history.state;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import life.league.aboutme.presentation.moreoptions.ComposerRememberHelper;
import life.league.aboutme.presentation.moreoptions.ComposerTraceHelper;
import life.league.core.state.MVIStore;
import life.league.core.state.Store;
import life.league.zendedex.experience.Experience;
import life.league.zendedex.experience.contract.model.ExperienceDrawables;
import life.league.zendedex.experience.domain.usecases.FetchStandaloneActivitiesUseCase;
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase;
import life.league.zendedex.experience.presentation.history.state.sideeffect.FetchStandaloneActivitiesSideEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.collections.h_2;

public final class StandaloneActivitiesComposableStoreKt {

  @Composable
  @NotNull
  public static final Store<StandaloneActivitiesState, StandaloneActivitiesAction> rememberStandaloneActivitiesListStore(
      @Nullable FetchStandaloneActivitiesUseCase fetchStandaloneActivitiesUseCase,
      @Nullable FetchUserTimeZoneUseCase fetchUserTimeZoneUseCase,
      @Nullable ExperienceDrawables drawables,
      @Nullable CoroutineScope coroutineScope,
      @Nullable Composer $composer,
      int $changed,
      int $default
  ) {
    // Opens a replace group that endReplaceGroup closes just before returning; the remembered
    // scope and store sit in this group's slots, so the two calls must stay paired.
    $composer.startReplaceGroup(-789649744);
    // Bits of $default mark arguments the caller left out: 1 the activities use case, 2 the time
    // zone use case, 4 drawables, 8 the scope. For example, $default = 5 (1 | 4) takes the
    // activities use case and drawables from the component and keeps the caller's time zone use
    // case and scope.
    if (($default & 1) != 0) {
      fetchStandaloneActivitiesUseCase = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideFetchStandaloneActivitiesUseCase();
    }
    if (($default & 2) != 0) {
      fetchUserTimeZoneUseCase = Experience.INSTANCE.getComponent$zendedex_release().getUseCaseModule().provideFetchUserTimezoneUseCase();
    }
    if (($default & 4) != 0) {
      drawables = Experience.INSTANCE.getComponent$zendedex_release().getResources();
    }
    // The default scope is created only when the slot is empty and is then saved there, so each
    // recomposition reads the same scope back instead of making a new one.
    if (($default & 8) != 0) {
      Object it$iv = $composer.rememberedValue();
      if (it$iv == Composer.Companion.getEmpty()) {
        Object result = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
        $composer.updateRememberedValue(result);
        coroutineScope = (CoroutineScope) result;
      } else {
        coroutineScope = (CoroutineScope) it$iv;
      }
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-789649744, $changed, -1, "life.league.zendedex.experience.presentation.history.state.rememberStandaloneActivitiesListStore (StandaloneActivitiesComposableStore.kt:21)");
    }
    // A new store is constructed on every call, but it is kept only when the remembered slot below
    // is empty; otherwise the earlier store is returned and this one goes unused.
    Object result2 = new MVIStore<>(coroutineScope, StandaloneActivitiesState.Companion.getDEFAULT(), new StandaloneActivitiesReducer(), h_2.listOf(new FetchStandaloneActivitiesSideEffect(fetchStandaloneActivitiesUseCase, fetchUserTimeZoneUseCase, drawables)));
    // Reuses the store remembered in an earlier composition, if any.
    Object it$iv2 = ComposerRememberHelper.rememberCachedValue($composer, 1217397851, 807155483);
    if (it$iv2 == Composer.Companion.getEmpty()) {
      $composer.updateRememberedValue(result2);
      it$iv2 = result2;
    }
    Store resultCached = (Store) it$iv2;
    if (ComposerTraceHelper.finishGroupsAndCheckTrace($composer)) {
      ComposerKt.traceEventEnd();
    }
    $composer.endReplaceGroup();
    return resultCached;
  }
}
