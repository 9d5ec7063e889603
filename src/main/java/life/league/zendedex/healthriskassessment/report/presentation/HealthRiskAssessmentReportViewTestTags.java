/*
 * Holds the tag string for the report view's column as a static final literal. A view and its UI
 * tests can share it to find the same node by exact text.
 */
package life.league.zendedex.healthriskassessment.report.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HealthRiskAssessmentReportViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final HealthRiskAssessmentReportViewTestTags INSTANCE = new HealthRiskAssessmentReportViewTestTags();
    @NotNull
    public static final String COLUMN = "HealthRiskAssessmentReportView - Column";

    private HealthRiskAssessmentReportViewTestTags() {
    }
}
