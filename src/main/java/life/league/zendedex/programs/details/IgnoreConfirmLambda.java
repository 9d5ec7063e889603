/*
 * Adapts the static ignoreConfirm call to Function0, so every invoke returns its result.
 */
package life.league.zendedex.programs.details;

import kotlin.jvm.functions.Function0;

public final class IgnoreConfirmLambda implements Function0 {
    public IgnoreConfirmLambda() {}

    @Override
    public final Object invoke() {
        return HealthProgramScreenKt$HealthProgramScreenUiPreview$1.ignoreConfirm();
    }

    /**
     * The int argument is ignored; this builds the same stateless object.
     */
    public IgnoreConfirmLambda(int i) {}
}
