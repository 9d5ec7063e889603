/*
 * Adapts ignoreThirdDetails to Function1 and returns its result.
 */
package life.league.zendedex.programs.details;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.programs.models.HealthProgramDetails;

public final class IgnoreThirdDetailsLambda implements Function1 {
    public IgnoreThirdDetailsLambda() {}

    @Override
    public final Object invoke(Object details) {
        // An argument that is not a HealthProgramDetails makes the cast throw ClassCastException.
        return HealthProgramScreenKt$HealthProgramScreenUiPreview$1.ignoreThirdDetails((HealthProgramDetails) details);
    }

    public IgnoreThirdDetailsLambda(int i) {}
}
