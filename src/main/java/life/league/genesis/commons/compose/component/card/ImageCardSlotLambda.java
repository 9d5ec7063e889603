package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No fields, so one instance can be shared. invoke does nothing and returns Unit.
 */
public final class ImageCardSlotLambda implements Function0<Unit> {
    public ImageCardSlotLambda() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    // The argument is ignored.
    public ImageCardSlotLambda(int i) {
    }
}
