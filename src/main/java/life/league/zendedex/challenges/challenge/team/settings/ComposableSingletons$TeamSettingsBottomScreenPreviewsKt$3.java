/*
 * Composes the third team-settings preview, rendering TeamSettingsBottomSheetScreen with true then
 * false as its leading flags. Four callbacks, SettingsPreviewNinthAction through
 * SettingsPreviewTwelfthAction, are remembered once and passed in; each routes back into an
 * emptyAction method of this class and returns Unit.INSTANCE. The holder registers this body as
 * lambda_3 with key 1696403858, which matches the trace key.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;

final class ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3 implements Function2 {

    /**
     * Stateless; lambda_3 in the singletons holder wraps this one instance.
     */
    public static final ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3 INSTANCE = new ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3();

    public ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3() {
    }

    /**
     * Mapping from action class to helper: Twelfth uses emptyActionFirst, Ninth uses
     * emptyActionSecond, Tenth uses emptyActionThird and Eleventh uses emptyActionFourth.
     */
    public static Unit emptyActionFirst() {
        return invoke$lambda$7$lambda$6();
    }

    public static Unit emptyActionSecond() {
        return invoke$lambda$1$lambda$0();
    }

    public static Unit emptyActionThird() {
        return invoke$lambda$3$lambda$2();
    }

    public static Unit emptyActionFourth() {
        return invoke$lambda$5$lambda$4();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$5$lambda$4() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$7$lambda$6() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Typed dispatch: the Composer cast and the Number unboxing must both succeed, or a
        // ClassCastException ends the call.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Composition goes ahead unless the low bits of i are 2 and the composer is skipping; e.g.
        // i = 10 gives 10 & 3 = 2, so it skips when allowed.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1696403858, i, -1, "life.league.zendedex.challenges.challenge.team.settings.ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.lambda-3.<anonymous> (TeamSettingsBottomScreenPreviews.kt:54)");
            }
            // All four remember reads sit in this replace group in a fixed order; that order must
            // not depend on runtime conditions, or the slots would mismatch.
            composer.startReplaceGroup(-578788945);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty means the slot is unfilled, so the new SettingsPreviewNinthAction is stored
            // and later passes reuse the same object.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new SettingsPreviewNinthAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedValue2 = ComposerRememberHelper.rememberedValueInGroup(composer, -578787601);
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new SettingsPreviewTenthAction(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            Object rememberedValue3 = ComposerRememberHelper.rememberedValueInGroup(composer, -578786449);
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new SettingsPreviewEleventhAction(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            Object rememberedValue4 = ComposerRememberHelper.rememberedValueInGroup(composer, -578785233);
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new SettingsPreviewTwelfthAction(0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // Argument order fixes each callback's role: Ninth first, Tenth second, Eleventh third
            // and Twelfth fourth, ending at $1$0, $3$2, $5$4 and $7$6 respectively.
            TeamSettingsBottomSheetScreenKt.TeamSettingsBottomSheetScreen(true, false, function0, function02, function03, function04, null, composer, 224694, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // The skip path leaves the previous output in place.
        composer.skipToGroupEnd();
    }
}
