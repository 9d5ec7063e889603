/*
 * Adapts the static ignoreDismiss call to Function0, so every invoke returns its result.
 */
package life.league.zendedex.programs.details;

import kotlin.jvm.functions.Function0;

public final class IgnoreDismissLambda implements Function0 {
    public IgnoreDismissLambda() {}

    @Override
    public final Object invoke() {
        return HealthProgramScreenKt$HealthProgramScreenUiPreview$1.ignoreDismiss();
    }

    /**
     * The int argument is ignored; this builds the same stateless object.
     */
    public IgnoreDismissLambda(int i) {}
}
