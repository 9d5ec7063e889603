/*
 * Wraps onClickNoOp from ComposableSingletons$PreviewGenesisCheckboxKt$11 as a zero-argument
 * function that forwards each call and returns its result. The int constructor argument is unused.
 */
package life.league.genesis.core.component.input.checkbox.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewSingleton11ClickNoOp implements Function0 {

    public PreviewSingleton11ClickNoOp() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisCheckboxKt$11.onClickNoOp();
    }

    public PreviewSingleton11ClickNoOp(int i) {
    }
}
