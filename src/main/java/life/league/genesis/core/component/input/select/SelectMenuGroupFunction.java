/*
 * Takes two inputs and casts the first to String and the second to GenesisSelectGroup. It forwards
 * both, in that order, to
 * ComposableSingletons$GenesisSelectInputMenuKt$1.lambda_1$lambda$3$lambda$5$lambda$1. A wrong
 * type in either position throws ClassCastException.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.select.params.GenesisSelectGroup;

public final class SelectMenuGroupFunction implements Function2 {
    public SelectMenuGroupFunction() {
    }

    @Override
    public final Object invoke(Object option, Object group) {
        String optionText = (String) option;
        GenesisSelectGroup selectGroup = (GenesisSelectGroup) group;
        return ComposableSingletons$GenesisSelectInputMenuKt$1.lambda_1$lambda$3$lambda$5$lambda$1(optionText, selectGroup);
    }

    public SelectMenuGroupFunction(int i) {
    }
}
