/*
 * Adapts a one-argument call into
 * MasonryFormTextInputRendererKt$GenesisTextInputFormField$1.modifierLambda, casting the argument
 * to Modifier and returning that method's result; it holds no state.
 */
package life.league.home.engine.node.textinput;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TextInputModifierLambda implements Function1 {
    public TextInputModifierLambda() {
    }

    public TextInputModifierLambda(int ignored) {
    }

    @Override
    public final Object invoke(Object modifier) {
        return MasonryFormTextInputRendererKt$GenesisTextInputFormField$1.modifierLambda((Modifier) modifier);
    }
}
