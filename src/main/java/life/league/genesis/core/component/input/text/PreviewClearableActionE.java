/*
 * Exposes
 * GenesisTextInputKt$PreviewGenesisTextInputClearable$1.clearableAction$lambda$11$GenesisTextInputKt
 * as a no-argument Kotlin Function0, whose invoke returns that method's result unchanged.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function0;

public final class PreviewClearableActionE implements Function0 {
    public PreviewClearableActionE() {
    }

    @Override
    public final Object invoke() {
        return GenesisTextInputKt$PreviewGenesisTextInputClearable$1.clearableAction$lambda$11$GenesisTextInputKt();
    }

    public PreviewClearableActionE(int i) {
    }
}
