/*
 * Composes the fourth team-settings preview, with both leading flags of
 * TeamSettingsBottomSheetScreen false. Its first two callbacks are SettingsPreviewThirteenthAction
 * and SettingsPreviewFourteenthAction, which return Unit.INSTANCE through this class's emptyAction
 * methods. The last two are TeamSettingsBottomScreenPreviewBSupplier and
 * TeamSettingsBottomScreenPreviewCSupplier instances. All four are remembered in one replace
 * group, and the holder registers this body as lambda_4 under key 2133457592.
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

final class ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4 implements Function2 {

    /**
     * One stateless instance, which the singletons holder wraps as lambda_4.
     */
    public static final ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4 INSTANCE = new ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4();

    public ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4() {
    }

    /**
     * Thirteenth calls emptyActionFirst and reaches invoke$lambda$1$lambda$0; Fourteenth calls
     * emptyActionFourth and reaches invoke$lambda$3$lambda$2.
     */
    public static Unit emptyActionFirst() {
        return invoke$lambda$1$lambda$0();
    }

    public static Unit emptyActionSecond() {
        return invoke$lambda$5$lambda$4();
    }

    public static Unit emptyActionThird() {
        return invoke$lambda$7$lambda$6();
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
        // Casts and unboxes the untyped arguments; wrong types fail with ClassCastException before
        // composition starts.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i are 2 and the composer reports skipping; e.g. i =
        // 14 gives 14 & 3 = 2, while i = 13 gives 1 and composes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2133457592, i, -1, "life.league.zendedex.challenges.challenge.team.settings.ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.lambda-4.<anonymous> (TeamSettingsBottomScreenPreviews.kt:75)");
            }
            // A fixed read order in this replace group keeps each remembered slot tied to the same
            // callback across recompositions.
            composer.startReplaceGroup(928782544);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty sentinel: the first callback is built once and stored for reuse.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new SettingsPreviewThirteenthAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedValue2 = ComposerRememberHelper.rememberedValueInGroup(composer, 928783888);
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new SettingsPreviewFourteenthAction(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            Object rememberedValue3 = ComposerRememberHelper.rememberedValueInGroup(composer, 928785040);
            // The third and fourth slots hold supplier instances rather than SettingsPreview
            // actions, and each is created only when its slot is empty.
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new TeamSettingsBottomScreenPreviewBSupplier(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            Object rememberedValue4 = ComposerRememberHelper.rememberedValueInGroup(composer, 928786256);
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new TeamSettingsBottomScreenPreviewCSupplier(0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // Both flags are false, and the callbacks go in slot order: Thirteenth, Fourteenth,
            // BSupplier, CSupplier.
            TeamSettingsBottomSheetScreenKt.TeamSettingsBottomSheetScreen(false, false, function0, function02, function03, function04, null, composer, 224694, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skip path: the group's previous output is kept.
        composer.skipToGroupEnd();
    }
}
