/*
 * Adapts a one-argument Kotlin function to the static firstIndexAction handler: invoke casts its
 * argument to Integer and returns that handler's result.
 */
package life.league.zendedex.activities.activityToolbox.ui.components.common;

import kotlin.jvm.functions.Function1;

public final class GenesisSegmentedButtonIntegerFunctionA implements Function1 {
    public GenesisSegmentedButtonIntegerFunctionA() {}

    @Override
    public final Object invoke(Object p1) {
        // An argument that is neither null nor an Integer throws ClassCastException before the
        // handler runs.
        return ComposableSingletons$GenesisSegmentedButtonKt$1.firstIndexAction((Integer) p1);
    }

    public GenesisSegmentedButtonIntegerFunctionA(int i) {}
}
