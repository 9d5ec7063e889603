/*
 * Preview body for the settings bottom sheet: it builds a ChallengeSettingsUiState and three no-op
 * callbacks, then renders ChallengeSettingsBottomSheetScreen with them. The callbacks are the
 * settings preview lambda classes, kept in the composer's remembered slots so recompositions reuse
 * the same objects. The three static empty actions are what those classes call, each returning
 * Unit.INSTANCE. The holder class wraps INSTANCE as lambda_2.
 */
package life.league.zendedex.challenges.challenge.landing.settings;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;

final class ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$2 implements Function2 {
    public static final ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$2 INSTANCE = new ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$2();

    /**
     * Target of ChallengeSettingsPreview2LambdaA; has no side effect and returns Unit.INSTANCE.
     */
    public static Unit emptyActionFirst() {
        return Unit.INSTANCE;
    }

    /**
     * Called by ChallengeSettingsPreview2LambdaB, which is handed to the screen as the third
     * action.
     */
    public static Unit emptyActionThird() {
        return Unit.INSTANCE;
    }

    /**
     * Called by ChallengeSettingsPreview2LambdaC, which is handed to the screen as the second
     * action.
     */
    public static Unit emptyActionSecond() {
        return Unit.INSTANCE;
    }

    public ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the close-icon body: keep the previous output when the flags report no
        // change and the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key equals the key the holder uses for lambda_2.
            ComposerKt.traceEventStart(-243181319, changed, -1, "life.league.zendedex.challenges.challenge.landing.settings.ComposableSingletons$ChallengeSettingsBottomSheetScreenKt.lambda-2.<anonymous> (ChallengeSettingsBottomSheetScreen.kt:137)");
        }
        ChallengeSettingsUiState challengeSettingsUiState = new ChallengeSettingsUiState(true, true);
        // All three remembered slots are read between this start and the single endReplaceGroup
        // below; the slot table is positional, so the order of these reads must stay fixed across
        // recompositions.
        composer.startReplaceGroup(-785613877);
        Object rememberedFirst = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Empty marks the first composition of this slot; the new lambda is stored so every later
        // pass gets the same instance instead of a fresh one.
        if (rememberedFirst == companion.getEmpty()) {
            rememberedFirst = new ChallengeSettingsPreview2LambdaA(0);
            composer.updateRememberedValue(rememberedFirst);
        }
        Function0<Unit> firstAction = (Function0) rememberedFirst;
        // Moves on to the next replace group and reads its remembered value
        Object rememberedSecond = ComposerRememberHelper.rememberedValueForGroup(composer, -785612309);
        if (rememberedSecond == companion.getEmpty()) {
            // The second slot holds LambdaC, so the second action ends in emptyActionSecond.
            rememberedSecond = new ChallengeSettingsPreview2LambdaC(0);
            composer.updateRememberedValue(rememberedSecond);
        }
        Function0<Unit> secondAction = (Function0) rememberedSecond;
        Object rememberedThird = ComposerRememberHelper.rememberedValueForGroup(composer, -785615413);
        if (rememberedThird == companion.getEmpty()) {
            // The third slot holds LambdaB, so the third action ends in emptyActionThird.
            rememberedThird = new ChallengeSettingsPreview2LambdaB(0);
            composer.updateRememberedValue(rememberedThird);
        }
        Function0<Unit> thirdAction = (Function0) rememberedThird;
        composer.endReplaceGroup();
        // The state and the three remembered actions are passed in first, second, third order,
        // matching the slot order above.
        ChallengeSettingsBottomSheetScreenKt.ChallengeSettingsBottomSheetScreen(challengeSettingsUiState, firstAction, secondAction, thirdAction, null, composer, 3504, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
