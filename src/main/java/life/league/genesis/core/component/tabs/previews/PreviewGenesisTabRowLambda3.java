/*
 * A stateless Function0 whose invoke returns, as Object, whatever
 * ComposableSingletons$PreviewGenesisTabRowKt$3.create() returns; both constructors ignore any
 * input.
 */
package life.league.genesis.core.component.tabs.previews;

import kotlin.jvm.functions.Function0;

/** Supplies the value created by ComposableSingletons$PreviewGenesisTabRowKt$3. */
public final class PreviewGenesisTabRowLambda3 implements Function0 {
    public PreviewGenesisTabRowLambda3() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisTabRowKt$3.create();
    }

    public PreviewGenesisTabRowLambda3(int i) {}
}
