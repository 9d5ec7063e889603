/*
 * Adapts ignoreFirstDetails to Function1 and returns its result.
 */
package life.league.zendedex.programs.details;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.programs.models.HealthProgramDetails;

public final class IgnoreFirstDetailsLambda implements Function1 {
    public IgnoreFirstDetailsLambda() {}

    @Override
    public final Object invoke(Object details) {
        // An argument that is not a HealthProgramDetails makes the cast throw ClassCastException.
        return HealthProgramScreenKt$HealthProgramScreenUiPreview$1.ignoreFirstDetails((HealthProgramDetails) details);
    }

    public IgnoreFirstDetailsLambda(int i) {}
}
