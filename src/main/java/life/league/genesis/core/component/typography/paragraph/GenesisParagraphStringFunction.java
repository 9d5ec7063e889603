/*
 * Wraps ComposableSingletons$GenesisParagraphTextKt$1.consumeString as a Kotlin Function1 with no
 * fields that takes a String.
 */
package life.league.genesis.core.component.typography.paragraph;

import kotlin.jvm.functions.Function1;

public final class GenesisParagraphStringFunction implements Function1 {
    public GenesisParagraphStringFunction() {}

    @Override
    public final Object invoke(Object string) {
        // A non-String argument throws ClassCastException at the cast.
        return ComposableSingletons$GenesisParagraphTextKt$1.consumeString((String) string);
    }

    public GenesisParagraphStringFunction(int i) {}
}
