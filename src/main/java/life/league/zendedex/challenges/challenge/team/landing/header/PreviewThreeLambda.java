/*
 * Renders a third preview of the team landing header. The two-argument invoke casts and unboxes
 * its arguments and calls the typed invoke. That method builds a fixed TeamLandingHeaderUiModel,
 * remembers two no-op callbacks and hands them to TeamLandingHeaderScreen. The callbacks are
 * PreviewThreeFirstCallback and PreviewThreeSecondCallback, which call back into callFirst and
 * callSecond here.
 */
package life.league.zendedex.challenges.challenge.team.landing.header;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class PreviewThreeLambda implements Function2 {
    public static final PreviewThreeLambda INSTANCE = new PreviewThreeLambda();

    public PreviewThreeLambda() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer is skipping, the body is
        // skipped and skipToGroupEnd moves past this group.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-212925693, i, -1, "life.league.zendedex.challenges.challenge.team.landing.header.ComposableSingletons$TeamLandingHeaderScreenPreviewKt.lambda-3.<anonymous> (TeamLandingHeaderScreenPreview.kt:65)");
        }
        // Same sample values as the first preview except the seventh argument, which is false here
        // instead of true.
        TeamLandingHeaderUiModel teamLandingHeaderUiModel = new TeamLandingHeaderUiModel("Divide & Conquer", "", 12, 20, "Walk 200 steps", true, false, true);
        composer.startReplaceGroup(-741450022);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot is empty only on first composition; the callback created then is stored and
        // returned on every later recomposition.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new PreviewThreeFirstCallback();
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // A separate replace group with its own key keeps the second remembered callback in its
        // own slot; start and end calls must stay paired.
        composer.startReplaceGroup(-741448742);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new PreviewThreeSecondCallback();
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        TeamLandingHeaderScreenKt.TeamLandingHeaderScreen(teamLandingHeaderUiModel, function0, (Function0) rememberedValue2, null, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public static Unit callFirst() {
        return noOpFirst();
    }

    public static Unit callSecond() {
        return noOpSecond();
    }

    private static final Unit noOpFirst() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpSecond() {
        return Unit.INSTANCE;
    }
}
