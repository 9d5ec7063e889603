/*
 * A no-argument function with no state. Its invoke forwards to
 * ComposableSingletons$PreviewGenesisRadioButtonKt$1.noOpPreviewAction$lambda$0 and returns that
 * result.
 */
package life.league.genesis.core.component.input.radio.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewRadioButtonFirst implements Function0 {
    public PreviewRadioButtonFirst() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisRadioButtonKt$1.noOpPreviewAction$lambda$0();
    }

    public PreviewRadioButtonFirst(int i) {
    }
}
