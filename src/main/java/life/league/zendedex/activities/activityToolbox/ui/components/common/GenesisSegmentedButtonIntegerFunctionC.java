/*
 * Adapts a one-argument Kotlin function to the static thirdIndexAction handler: invoke casts its
 * argument to Integer and returns that handler's result.
 */
package life.league.zendedex.activities.activityToolbox.ui.components.common;

import kotlin.jvm.functions.Function1;

public final class GenesisSegmentedButtonIntegerFunctionC implements Function1 {
    public GenesisSegmentedButtonIntegerFunctionC() {}

    @Override
    public final Object invoke(Object p1) {
        // An argument that is neither null nor an Integer throws ClassCastException before the
        // handler runs.
        return ComposableSingletons$GenesisSegmentedButtonKt$1.thirdIndexAction((Integer) p1);
    }

    public GenesisSegmentedButtonIntegerFunctionC(int i) {}
}
