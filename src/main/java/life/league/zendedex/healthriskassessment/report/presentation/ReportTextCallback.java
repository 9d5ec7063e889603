/*
 * A one-argument callback that casts its input to String and returns the result of consumeDeeplink
 * on it. A non-String argument throws ClassCastException, and the int constructor ignores its
 * argument.
 */
package life.league.zendedex.healthriskassessment.report.presentation;

import kotlin.jvm.functions.Function1;

public final class ReportTextCallback implements Function1 {
    public ReportTextCallback() {
    }

    @Override
    public final Object invoke(Object text) {
        return HealthRiskAssessmentReportViewKt$HealthRiskAssessmentReportView$1.consumeDeeplink((String) text);
    }

    public ReportTextCallback(int i) {
    }
}
