/*
 * A no-argument function with no state. Its invoke forwards to
 * ComposableSingletons$PreviewGenesisRadioButtonKt$1.noOpFinalAction$lambda$0 and returns that
 * result.
 */
package life.league.genesis.core.component.input.radio.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewRadioButtonFourth implements Function0 {
    public PreviewRadioButtonFourth() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisRadioButtonKt$1.noOpFinalAction$lambda$0();
    }

    public PreviewRadioButtonFourth(int i) {
    }
}
