/*
 * A stateless Function0 whose invoke returns, as Object, whatever
 * ComposableSingletons$PreviewGenesisTabRowKt$1.create() returns; both constructors ignore any
 * input.
 */
package life.league.genesis.core.component.tabs.previews;

import kotlin.jvm.functions.Function0;

/** Supplies the value created by ComposableSingletons$PreviewGenesisTabRowKt$1. */
public final class PreviewGenesisTabRowLambda1 implements Function0 {
    public PreviewGenesisTabRowLambda1() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisTabRowKt$1.create();
    }

    public PreviewGenesisTabRowLambda1(int i) {}
}
