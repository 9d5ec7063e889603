/*
 * Renders a second preview of the team landing header. The two-argument invoke casts and unboxes
 * its arguments and calls the typed invoke. That method builds a fixed TeamLandingHeaderUiModel,
 * remembers two no-op callbacks and passes them to TeamLandingHeaderScreen. The callbacks are
 * PreviewTwoFirstCallback and PreviewTwoSecondCallback, whose invoke methods return through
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

final class PreviewTwoLambda implements Function2 {
    public static final PreviewTwoLambda INSTANCE = new PreviewTwoLambda();

    public PreviewTwoLambda() {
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
        // emitted and skipToGroupEnd moves past this group.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1428247516, i, -1, "life.league.zendedex.challenges.challenge.team.landing.header.ComposableSingletons$TeamLandingHeaderScreenPreviewKt.lambda-2.<anonymous> (TeamLandingHeaderScreenPreview.kt:41)");
        }
        // Unlike the first preview, the fourth argument is 0 rather than 20 and the last argument
        // is false rather than true.
        TeamLandingHeaderUiModel teamLandingHeaderUiModel = new TeamLandingHeaderUiModel("Divide & Conquer", "", 12, 0, "Walk 200 steps", true, true, false);
        composer.startReplaceGroup(2045940665);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot is empty only on first composition, so the callback is created once, stored,
        // and reused on every recomposition.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new PreviewTwoFirstCallback();
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // Its own replace group and key keep the second callback in a separate remembered slot;
        // start and end calls must stay paired.
        composer.startReplaceGroup(2045941945);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new PreviewTwoSecondCallback();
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
