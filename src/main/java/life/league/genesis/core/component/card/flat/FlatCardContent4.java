/*
 * A no-argument action with no state: invoke forwards to
 * ComposableSingletons$GenesisFlatCardKt$4.onClick and returns its result, and the int constructor
 * ignores its argument.
 */
package life.league.genesis.core.component.card.flat;

import kotlin.jvm.functions.Function0;

public final class FlatCardContent4 implements Function0 {
    public FlatCardContent4() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$GenesisFlatCardKt$4.onClick();
    }

    public FlatCardContent4(int i) {
    }
}
