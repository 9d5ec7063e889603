package life.league.carecollections.presentation.landingpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0; every invoke does nothing and returns Unit.
 */
public final class CareCollectionLandPageIProvider implements Function0 {

    public CareCollectionLandPageIProvider() {
    }

    /**
     * The int argument is ignored, so this matches the no-arg constructor.
     */
    public CareCollectionLandPageIProvider(int ignored) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
