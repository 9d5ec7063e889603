/*
 * Wraps onClickIgnored from ComposableSingletons$PreviewGenesisCheckboxKt$2 as a zero-argument
 * function that forwards each call and returns its result. The int constructor argument is unused.
 */
package life.league.genesis.core.component.input.checkbox.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewSingleton2ClickIgnored implements Function0 {

    public PreviewSingleton2ClickIgnored() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisCheckboxKt$2.onClickIgnored();
    }

    public PreviewSingleton2ClickIgnored(int i) {
    }
}
