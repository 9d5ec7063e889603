/*
 * Wraps GenesisParagraphTextKt.ignoreTextLayoutResult as a Kotlin Function1 with no fields, for
 * code that takes a TextLayoutResult callback.
 */
package life.league.genesis.core.component.typography.paragraph;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class GenesisParagraphLayoutFunction implements Function1 {
    public GenesisParagraphLayoutFunction() {}

    @Override
    public final Object invoke(Object result) {
        // A non-TextLayoutResult argument throws ClassCastException at the cast.
        return GenesisParagraphTextKt.ignoreTextLayoutResult((TextLayoutResult) result);
    }

    public GenesisParagraphLayoutFunction(int i) {}
}
