/*
 * Holds the composable lambda that calls HealthRiskAssessmentReportView with null as its first
 * argument and a remembered no-op callback as its second. It uses the same skip check and tracing
 * as the other report lambda. ReportNoOpCallback calls back into noOpAction here, which returns
 * Unit and does nothing else.
 */
package life.league.zendedex.healthriskassessment.report.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HealthRiskAssessmentReportViewKt$2 implements Function2 {
    public static final ComposableSingletons$HealthRiskAssessmentReportViewKt$2 INSTANCE = new ComposableSingletons$HealthRiskAssessmentReportViewKt$2();

    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-840043209, changed, -1, "life.league.zendedex.healthriskassessment.report.presentation.ComposableSingletons$HealthRiskAssessmentReportViewKt.lambda-2.<anonymous> (HealthRiskAssessmentReportView.kt:72)");
            }
            // The replace group scopes the remembered slot. On first composition rememberedValue
            // returns the Empty sentinel, so one ReportNoOpCallback is created and stored. Later
            // recompositions get that same instance back, so the callback argument stays equal
            // between passes.
            composer.startReplaceGroup(-1279968543);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new ReportNoOpCallback(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            HealthRiskAssessmentReportViewKt.HealthRiskAssessmentReportView(null, function0, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public ComposableSingletons$HealthRiskAssessmentReportViewKt$2() {
    }

    /**
     * Static entry point called by ReportNoOpCallback.invoke; it forwards to the private lambda
     * body, which returns Unit with no side effect.
     */
    public static Unit noOpAction() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }
}
