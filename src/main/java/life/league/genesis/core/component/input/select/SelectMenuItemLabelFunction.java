/*
 * Casts its input to String and forwards it to
 * ComposableSingletons$GenesisSelectInputMenuKt$1.lambda_1$lambda$3$lambda$5$lambda$4$lambda$2. A
 * non-String throws ClassCastException, while null passes the cast.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

public final class SelectMenuItemLabelFunction implements Function1 {
    public SelectMenuItemLabelFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        String text = (String) input;
        return ComposableSingletons$GenesisSelectInputMenuKt$1.lambda_1$lambda$3$lambda$5$lambda$4$lambda$2(text);
    }

    public SelectMenuItemLabelFunction(int i) {
    }
}
