/*
 * Function0 callback that calls ComposableSingletons$MoreOptionsViewKt$1.onOption1Clicked, which
 * only returns Unit. The int constructor argument is ignored.
 */
package life.league.genesis.commons.compose.component.menu;

import kotlin.jvm.functions.Function0;

public final class MoreOptionsViewOption1ClickLambda implements Function0 {
    public MoreOptionsViewOption1ClickLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$MoreOptionsViewKt$1.onOption1Clicked();
    }

    public MoreOptionsViewOption1ClickLambda(int i) {}
}
