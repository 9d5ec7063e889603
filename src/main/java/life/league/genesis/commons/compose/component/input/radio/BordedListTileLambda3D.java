/*
 * A zero-argument Kotlin function that returns the result of
 * ComposableSingletons$GenesisBordedListTileKt$3.emptyActionFourth; the int constructor argument
 * is unused.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class BordedListTileLambda3D implements Function0 {
    public BordedListTileLambda3D() {
    }

    public BordedListTileLambda3D(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$GenesisBordedListTileKt$3.emptyActionFourth();
    }
}
