/*
 * Kotlin zero-argument function that returns the result of
 * MasonryEngineStateController.createStateMap() on each invoke.
 */
package life.league.masonry.ux.engine.state;

import kotlin.jvm.functions.Function0;

/**
 * Default value factory that delegates to {@link MasonryEngineStateController#createStateMap()}.
 */
public final class MasonryEngineStateSupplier implements Function0<Object> {
    public MasonryEngineStateSupplier() {
    }

    @Override
    public final Object invoke() {
        return MasonryEngineStateController.createStateMap();
    }

    /**
     * The int argument is ignored; the object holds no state either way.
     */
    public MasonryEngineStateSupplier(int i) {
    }
}
