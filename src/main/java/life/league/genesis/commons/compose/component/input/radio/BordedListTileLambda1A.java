/*
 * A zero-argument Kotlin function that returns the result of
 * ComposableSingletons$GenesisBordedListTileKt$1.emptyAction; the int constructor argument is
 * unused.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class BordedListTileLambda1A implements Function0 {
    public BordedListTileLambda1A() {
    }

    public BordedListTileLambda1A(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$GenesisBordedListTileKt$1.emptyAction();
    }
}
