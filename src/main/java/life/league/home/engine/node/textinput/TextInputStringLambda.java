/*
 * Stateless one-argument function that casts its argument to String and returns the result of
 * MasonryFormTextInputRendererKt$GenesisTextInputFormField$1.textLambda for it.
 */
package life.league.home.engine.node.textinput;

import kotlin.jvm.functions.Function1;

public final class TextInputStringLambda implements Function1 {
    public TextInputStringLambda() {
    }

    public TextInputStringLambda(int ignored) {
    }

    @Override
    public final Object invoke(Object text) {
        return MasonryFormTextInputRendererKt$GenesisTextInputFormField$1.textLambda((String) text);
    }
}
