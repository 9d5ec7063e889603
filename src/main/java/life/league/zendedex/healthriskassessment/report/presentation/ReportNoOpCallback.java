/*
 * A no-argument callback that forwards to noOpAction, so it returns Unit and does nothing else;
 * the int constructor ignores its argument.
 */
package life.league.zendedex.healthriskassessment.report.presentation;

import kotlin.jvm.functions.Function0;

public final class ReportNoOpCallback implements Function0 {
    public ReportNoOpCallback() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$HealthRiskAssessmentReportViewKt$2.noOpAction();
    }

    public ReportNoOpCallback(int i) {
    }
}
