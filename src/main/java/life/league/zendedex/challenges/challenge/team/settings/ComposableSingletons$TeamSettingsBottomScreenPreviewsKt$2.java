/*
 * Composes the second team-settings preview: TeamSettingsBottomSheetScreen gets false, then true,
 * for its two leading flags, plus four callbacks kept in composition memory. The callbacks are
 * SettingsPreviewFifthAction through SettingsPreviewEighthAction, and each forwards to an
 * emptyAction method here that returns Unit.INSTANCE. The holder registers this body as lambda_2
 * under -1456393965, the same key that traceEventStart reports.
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

final class ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2 implements Function2 {

    /**
     * Shared stateless instance that the singletons holder wraps as lambda_2.
     */
    public static final ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2 INSTANCE = new ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2();

    public ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2() {
    }

    /**
     * Called by the Fifth to Eighth action classes; SettingsPreviewEighthAction, the fourth
     * callback, lands here and reaches invoke$lambda$7$lambda$6.
     */
    public static Unit emptyActionFirst() {
        return invoke$lambda$7$lambda$6();
    }

    public static Unit emptyActionSecond() {
        return invoke$lambda$1$lambda$0();
    }

    public static Unit emptyActionThird() {
        return invoke$lambda$5$lambda$4();
    }

    public static Unit emptyActionFourth() {
        return invoke$lambda$3$lambda$2();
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
        // Casts the untyped arguments and unboxes changed; a non-Composer or non-Number argument
        // throws ClassCastException before any composition work.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skipping needs both i & 3 == 2 and getSkipping(); e.g. i = 2 with skipping allowed jumps
        // to skipToGroupEnd, while i = 1 always composes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1456393965, i, -1, "life.league.zendedex.challenges.challenge.team.settings.ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.lambda-2.<anonymous> (TeamSettingsBottomScreenPreviews.kt:36)");
            }
            // Opens the group that holds the four remembered callbacks; endReplaceGroup must close
            // it before the screen call so starts and ends stay balanced.
            composer.startReplaceGroup(-2086359410);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // First slot: on the empty sentinel a SettingsPreviewFifthAction is created and
            // stored; otherwise the stored one is reused and keeps its identity.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new SettingsPreviewFifthAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedValue2 = ComposerRememberHelper.rememberedValueInGroup(composer, -2086358066);
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new SettingsPreviewSixthAction(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            Object rememberedValue3 = ComposerRememberHelper.rememberedValueInGroup(composer, -2086356914);
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new SettingsPreviewSeventhAction(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            Object rememberedValue4 = ComposerRememberHelper.rememberedValueInGroup(composer, -2086355698);
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new SettingsPreviewEighthAction(0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // Fifth calls emptyActionSecond and ends at invoke$lambda$1$lambda$0; Sixth, Seventh
            // and Eighth call emptyActionFourth, Third and First, ending at $3$2, $5$4 and $7$6.
            TeamSettingsBottomSheetScreenKt.TeamSettingsBottomSheetScreen(false, true, function0, function02, function03, function04, null, composer, 224694, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skip path: the group's earlier result stands, and no callbacks or screen are touched.
        composer.skipToGroupEnd();
    }
}
