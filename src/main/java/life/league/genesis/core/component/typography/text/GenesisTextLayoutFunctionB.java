/*
 * Wraps GenesisTextKt.discardTextLayout as a Kotlin Function1 with no fields, for code that takes
 * a TextLayoutResult callback.
 */
package life.league.genesis.core.component.typography.text;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class GenesisTextLayoutFunctionB implements Function1 {
    public GenesisTextLayoutFunctionB() {}

    @Override
    public final Object invoke(Object textLayout) {
        // A non-TextLayoutResult argument throws ClassCastException at the cast.
        return GenesisTextKt.discardTextLayout((TextLayoutResult) textLayout);
    }

    public GenesisTextLayoutFunctionB(int i) {}
}
