/*
 * Adapts ignoreDetailsAndModal to Function2, casting its two arguments and returning the result.
 */
package life.league.zendedex.programs.details;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.programs.models.HealthProgramDetails;
import life.league.zendedex.programs.models.Modal;

public final class PreviewModalLambda implements Function2 {
    public PreviewModalLambda() {}

    @Override
    public final Object invoke(Object details, Object modal) {
        // The first argument must be a HealthProgramDetails and the second a Modal; passing them
        // in the wrong order makes a cast throw.
        return HealthProgramScreenKt$HealthProgramScreenUiPreview$1.ignoreDetailsAndModal((HealthProgramDetails) details, (Modal) modal);
    }

    public PreviewModalLambda(int i) {}
}
