package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No captured state, so instances are interchangeable. invoke does nothing
 * and returns Unit.
 */
public final class ImageCardBackgroundLambda implements Function0<Unit> {
    public ImageCardBackgroundLambda() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    // The argument is ignored.
    public ImageCardBackgroundLambda(int i) {
    }
}
