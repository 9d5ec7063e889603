/*
 * Wraps GenesisHeadingTextKt.ignoreTextLayoutResultAnnotated as a Kotlin Function1 with no fields,
 * for code that takes a TextLayoutResult callback.
 */
package life.league.genesis.core.component.typography.heading;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class GenesisHeadingLayoutFunctionF implements Function1 {
    public GenesisHeadingLayoutFunctionF() {}

    @Override
    public final Object invoke(Object result) {
        // The static method's result is returned unchanged, and a wrong argument type fails at the
        // cast.
        return GenesisHeadingTextKt.ignoreTextLayoutResultAnnotated((TextLayoutResult) result);
    }

    public GenesisHeadingLayoutFunctionF(int i) {}
}
