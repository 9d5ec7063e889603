package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No fields, so instances are interchangeable. invoke does nothing and returns Unit.
 */
public final class ImageCardOverlayLambda implements Function0<Unit> {
    public ImageCardOverlayLambda() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    // The argument is ignored.
    public ImageCardOverlayLambda(int i) {
    }
}
