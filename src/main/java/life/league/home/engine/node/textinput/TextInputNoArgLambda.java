/*
 * Stateless no-argument function returning the result of
 * MasonryFormTextInputRendererKt$GenesisTextInputFormField$1.noArgLambda on every call.
 */
package life.league.home.engine.node.textinput;

import kotlin.jvm.functions.Function0;

public final class TextInputNoArgLambda implements Function0 {
    public TextInputNoArgLambda() {
    }

    public TextInputNoArgLambda(int ignored) {
    }

    @Override
    public final Object invoke() {
        return MasonryFormTextInputRendererKt$GenesisTextInputFormField$1.noArgLambda();
    }
}
