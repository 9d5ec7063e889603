/*
 * A stateless Function0 whose invoke returns, as Object, whatever
 * ComposableSingletons$PreviewGenesisTabRowKt$2.create() returns; both constructors ignore any
 * input.
 */
package life.league.genesis.core.component.tabs.previews;

import kotlin.jvm.functions.Function0;

/** Supplies the value created by ComposableSingletons$PreviewGenesisTabRowKt$2. */
public final class PreviewGenesisTabRowLambda2 implements Function0 {
    public PreviewGenesisTabRowLambda2() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisTabRowKt$2.create();
    }

    public PreviewGenesisTabRowLambda2(int i) {}
}
