/*
 * Keeps the two report composable lambdas as static fields, built once at class load. Each field
 * wraps the matching INSTANCE with composableLambdaInstance, using the same key that its body
 * passes to traceEventStart. Callers reach them through the getters or the public fields; the
 * fields are non-final statics, so an assignment changes what every later reader gets.
 */
package life.league.zendedex.healthriskassessment.report.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$HealthRiskAssessmentReportViewKt {
    @NotNull
    public static final ComposableSingletons$HealthRiskAssessmentReportViewKt INSTANCE = new ComposableSingletons$HealthRiskAssessmentReportViewKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(537285647, false, ComposableSingletons$HealthRiskAssessmentReportViewKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-840043209, false, ComposableSingletons$HealthRiskAssessmentReportViewKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$health_risk_assessment_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$health_risk_assessment_release() {
        return lambda_2;
    }
}
