/*
 * Composes the first team-settings preview by rendering TeamSettingsBottomSheetScreen with both
 * leading flags true and four remembered callbacks. Each callback is a SettingsPreview action
 * whose invoke reaches one of the private lambdas below and returns Unit.INSTANCE, so none of them
 * has any effect. The $2, $3 and $4 bodies pass (false, true), (true, false) and (false, false),
 * so the four previews cover every pairing of the two flags.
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

final class ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1 implements Function2 {

    /**
     * Single stateless instance that ComposableSingletons$TeamSettingsBottomScreenPreviewsKt wraps
     * as lambda_1.
     */
    public static final ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1 INSTANCE = new ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1();

    public ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Untyped Function2 entry: it casts composer, unboxes changed through Number, then runs
        // the typed body; other argument types throw ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Runs the body unless the low two bits of i are exactly 2 and the composer may skip; e.g.
        // i = 6 gives 6 & 3 = 2 and skips if getSkipping is true, while i = 7 gives 3 and
        // composes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(804936861, i, -1, "life.league.zendedex.challenges.challenge.team.settings.ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.lambda-1.<anonymous> (TeamSettingsBottomScreenPreviews.kt:18)");
            }
            // Preview callbacks are remembered so they keep their identity across recompositions
            composer.startReplaceGroup(701037517);
            // The four reads happen in a fixed order inside one replace group; moving one or
            // skipping it conditionally would hand a slot another slot's value.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The empty sentinel marks a slot that was never filled, so an action is built once
            // and stored; later recompositions get the stored instance back.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new SettingsPreviewFirstAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedValue2 = ComposerRememberHelper.rememberedValueInGroup(composer, 701038861);
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new SettingsPreviewSecondAction(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            Object rememberedValue3 = ComposerRememberHelper.rememberedValueInGroup(composer, 701040013);
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new SettingsPreviewThirdAction(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            Object rememberedValue4 = ComposerRememberHelper.rememberedValueInGroup(composer, 701041229);
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new SettingsPreviewFourthAction(0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // Trace: SettingsPreviewFirstAction calls emptyActionSecond, which ends at
            // invoke$lambda$1$lambda$0; the second, third and fourth callbacks end at $3$2, $5$4
            // and $7$6 in turn.
            TeamSettingsBottomSheetScreenKt.TeamSettingsBottomSheetScreen(true, true, function0, function02, function03, function04, null, composer, 224694, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // The skip path keeps this group's earlier output without running the body again.
        composer.skipToGroupEnd();
    }

    /**
     * Entry points that the action classes call. Their names cross over, e.g. emptyActionFirst
     * reaches invoke$lambda$3$lambda$2, yet every path returns Unit.INSTANCE.
     */
    public static Unit emptyActionFirst() {
        return invoke$lambda$3$lambda$2();
    }

    public static Unit emptyActionSecond() {
        return invoke$lambda$1$lambda$0();
    }

    public static Unit emptyActionThird() {
        return invoke$lambda$7$lambda$6();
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
}
