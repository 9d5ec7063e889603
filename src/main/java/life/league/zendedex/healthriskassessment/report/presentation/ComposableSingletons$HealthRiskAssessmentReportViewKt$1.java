/*
 * Holds one stateless composable lambda that emits no UI when run. Its only work is to open and
 * close a trace event when tracing is active, and the body is skipped entirely when the composer
 * allows it.
 */
package life.league.zendedex.healthriskassessment.report.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HealthRiskAssessmentReportViewKt$1 implements Function2 {
    public static final ComposableSingletons$HealthRiskAssessmentReportViewKt$1 INSTANCE = new ComposableSingletons$HealthRiskAssessmentReportViewKt$1();

    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For changed=2, 2&3=2, so a skipping composer jumps to the group end; for
        // changed=0, 0&3=0, so the body runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(537285647, changed, -1, "life.league.zendedex.healthriskassessment.report.presentation.ComposableSingletons$HealthRiskAssessmentReportViewKt.lambda-1.<anonymous> (HealthRiskAssessmentReportView.kt:48)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public ComposableSingletons$HealthRiskAssessmentReportViewKt$1() {
    }
}
