/*
 * Function0 callback that calls ComposableSingletons$MoreOptionsViewKt$1.onMoreOptionsClicked,
 * which only returns Unit. The int constructor argument is ignored.
 */
package life.league.genesis.commons.compose.component.menu;

import kotlin.jvm.functions.Function0;

public final class MoreOptionsViewClickLambda implements Function0 {
    public MoreOptionsViewClickLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$MoreOptionsViewKt$1.onMoreOptionsClicked();
    }

    public MoreOptionsViewClickLambda(int i) {}
}
