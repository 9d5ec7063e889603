/*
 * Wraps the interactive top app bar preview's populateItems as a Kotlin one-argument function over
 * a LazyListScope.
 */
package life.league.genesis.core.component.bar;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class InteractivePreviewLambda implements Function1 {
    public InteractivePreviewLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a LazyListScope throws ClassCastException.
        return GenesisTopAppBarKt$PreviewGenesisTopAppBarInteractive$1.populateItems((LazyListScope) obj);
    }

    public InteractivePreviewLambda(int i) {
    }
}
