/*
 * Wraps onClickNoOp from ComposableSingletons$PreviewGenesisCheckboxKt$6 as a zero-argument
 * function that forwards each call and returns its result. The int constructor argument is unused.
 */
package life.league.genesis.core.component.input.checkbox.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewSingleton6ClickNoOp implements Function0 {

    public PreviewSingleton6ClickNoOp() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisCheckboxKt$6.onClickNoOp();
    }

    public PreviewSingleton6ClickNoOp(int i) {
    }
}
