/*
 * Exposes
 * GenesisTextInputKt$PreviewGenesisTextInputClearable$1.clearableAction$lambda$3$GenesisTextInputKt
 * as a no-argument Kotlin Function0, whose invoke returns that method's result unchanged.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function0;

public final class PreviewClearableActionF implements Function0 {
    public PreviewClearableActionF() {
    }

    @Override
    public final Object invoke() {
        return GenesisTextInputKt$PreviewGenesisTextInputClearable$1.clearableAction$lambda$3$GenesisTextInputKt();
    }

    public PreviewClearableActionF(int i) {
    }
}
