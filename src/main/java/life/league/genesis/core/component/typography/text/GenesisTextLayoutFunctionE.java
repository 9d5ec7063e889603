/*
 * Wraps GenesisTextKt.discardAnnotatedTextLayout as a Kotlin Function1 with no fields, for code
 * that takes a TextLayoutResult callback.
 */
package life.league.genesis.core.component.typography.text;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class GenesisTextLayoutFunctionE implements Function1 {
    public GenesisTextLayoutFunctionE() {}

    @Override
    public final Object invoke(Object textLayout) {
        // A non-TextLayoutResult argument throws ClassCastException at the cast.
        return GenesisTextKt.discardAnnotatedTextLayout((TextLayoutResult) textLayout);
    }

    public GenesisTextLayoutFunctionE(int i) {}
}
