/*
 * Composable body that draws the theme's close icon with a localized dismiss description, shared
 * as the singleton INSTANCE that the holder wraps as lambda_1. The untyped invoke unboxes the
 * changed flags and delegates to the typed overload, which may skip drawing when nothing changed.
 */
package life.league.zendedex.challenges.challenge.landing.settings;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GenesisTheme;
import life.league.zendedex.R;

final class ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$1 INSTANCE = new ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$1();

    public ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument must be a Number, otherwise the unboxing cast throws
        // ClassCastException before anything is drawn.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group's
        // earlier output is kept and the body is not rerun.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key equals the key the holder passes to composableLambdaInstance for
            // lambda_1, so change both together.
            ComposerKt.traceEventStart(81593412, changed, -1, "life.league.zendedex.challenges.challenge.landing.settings.ComposableSingletons$ChallengeSettingsBottomSheetScreenKt.lambda-1.<anonymous> (ChallengeSettingsBottomSheetScreen.kt:100)");
        }
        // The painter's resource id is read from the GenesisTheme icon set during composition, so
        // the drawn glyph follows the active theme.
        IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(GenesisTheme.INSTANCE.getIcons(composer, GenesisTheme.$stable).getInterface().getClose(), composer, 0), StringResources_androidKt.stringResource(R.string.challenge_dismiss_screen, composer, 0), null, 0L, composer, 0, 12);
        // Closes the trace section only if one was opened above, keeping start and end calls
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
