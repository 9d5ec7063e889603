/*
 * Kotlin zero-argument function that returns the result of
 * MasonryFileSaveStateController.createActiveRequestOrderQueue() on each invoke.
 */
package life.league.masonry.ux.engine.state;

import kotlin.jvm.functions.Function0;

/**
 * Default value factory that delegates to {@link MasonryFileSaveStateController#createActiveRequestOrderQueue()}.
 */
public final class MasonryFileSaveStateSupplier implements Function0<Object> {
    public MasonryFileSaveStateSupplier() {
    }

    @Override
    public final Object invoke() {
        return MasonryFileSaveStateController.createActiveRequestOrderQueue();
    }

    /**
     * The int argument is ignored; the object holds no state either way.
     */
    public MasonryFileSaveStateSupplier(int i) {
    }
}
