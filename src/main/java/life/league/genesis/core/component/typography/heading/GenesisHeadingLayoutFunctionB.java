/*
 * Wraps GenesisHeadingTextKt.ignoreTextLayoutResult as a Kotlin Function1 with no fields, for code
 * that takes a TextLayoutResult callback.
 */
package life.league.genesis.core.component.typography.heading;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class GenesisHeadingLayoutFunctionB implements Function1 {
    public GenesisHeadingLayoutFunctionB() {}

    @Override
    public final Object invoke(Object result) {
        // A non-TextLayoutResult argument throws ClassCastException at the cast.
        return GenesisHeadingTextKt.ignoreTextLayoutResult((TextLayoutResult) result);
    }

    public GenesisHeadingLayoutFunctionB(int i) {}
}
