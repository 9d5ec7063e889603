/*
 * Wraps ignoreModel as a one-argument Function1 taking a HealthActivityCardUiModel. Both
 * constructors keep no state.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;

public final class HealthActivityCardV3Lambda implements Function1 {
    public HealthActivityCardV3Lambda() {
    }

    @Override
    public final Object invoke(Object model) {
        // An argument that is not a HealthActivityCardUiModel fails the cast with
        // ClassCastException; null passes the cast.
        return ComposableSingletons$HealthActivityCardV3Kt$1.ignoreModel((HealthActivityCardUiModel) model);
    }

    public HealthActivityCardV3Lambda(int i) {
    }
}
