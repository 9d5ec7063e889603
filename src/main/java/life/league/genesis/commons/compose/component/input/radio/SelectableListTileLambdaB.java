/*
 * A zero-argument Kotlin function that returns the result of
 * ComposableSingletons$GenesisSelectableListTileKt$1.onSecondTileClick; the int constructor
 * argument is unused.
 */
package life.league.genesis.commons.compose.component.input.radio;

import kotlin.jvm.functions.Function0;

public final class SelectableListTileLambdaB implements Function0 {
    public SelectableListTileLambdaB() {
    }

    public SelectableListTileLambdaB(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisSelectableListTileKt$1.onSecondTileClick();
    }
}
