/*
 * Kotlin zero-argument function that returns whatever MasonryEngineNodeKt.missingLocalDriver()
 * gives, each time it is invoked.
 */
package life.league.masonry.ux.engine.node.ui;

import kotlin.jvm.functions.Function0;

/**
 * Default value factory that delegates to {@link MasonryEngineNodeKt#missingLocalDriver()}.
 */
public final class MasonryEngineNodeSupplier implements Function0<Object> {
    public MasonryEngineNodeSupplier() {
    }

    @Override
    public final Object invoke() {
        return MasonryEngineNodeKt.missingLocalDriver();
    }

    /**
     * The int argument is ignored; both constructors build the same stateless object.
     */
    public MasonryEngineNodeSupplier(int i) {
    }
}
