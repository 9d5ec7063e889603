/*
 * Renders one preview of the team landing header. The two-argument invoke casts and unboxes its
 * arguments and calls the typed invoke. That method builds a fixed TeamLandingHeaderUiModel,
 * remembers two no-op callbacks and passes all three to TeamLandingHeaderScreen. The callbacks are
 * PreviewOneFirstCallback and PreviewOneSecondCallback, whose invoke methods route back to
 * callFirst and callSecond here.
 */
package life.league.zendedex.challenges.challenge.team.landing.header;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class PreviewOneLambda implements Function2 {
    public static final PreviewOneLambda INSTANCE = new PreviewOneLambda();

    public PreviewOneLambda() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer is skipping, nothing is
        // emitted, and skipToGroupEnd moves the composer past this group.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(752534962, i, -1, "life.league.zendedex.challenges.challenge.team.landing.header.ComposableSingletons$TeamLandingHeaderScreenPreviewKt.lambda-1.<anonymous> (TeamLandingHeaderScreenPreview.kt:17)");
        }
        // Sample values; here the fourth argument is 20 and the last three are true, which sets
        // this preview apart from the other two.
        TeamLandingHeaderUiModel teamLandingHeaderUiModel = new TeamLandingHeaderUiModel("Divide & Conquer", "", 12, 20, "Walk 200 steps", true, true, true);
        composer.startReplaceGroup(538364184);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot is empty only on first composition, so one callback is created and stored
        // there, then reused on every later recomposition.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new PreviewOneFirstCallback();
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // A second replace group with its own key gives the second callback its own remembered
        // slot; start and end calls must stay paired.
        composer.startReplaceGroup(538365464);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new PreviewOneSecondCallback();
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        TeamLandingHeaderScreenKt.TeamLandingHeaderScreen(teamLandingHeaderUiModel, function0, (Function0) rememberedValue2, null, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public static Unit callSecond() {
        return noOpSecond();
    }

    public static Unit callFirst() {
        return noOpFirst();
    }

    private static final Unit noOpFirst() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpSecond() {
        return Unit.INSTANCE;
    }
}
