/*
 * Function0 callback that calls ComposableSingletons$MoreOptionsViewKt$1.onOption2Clicked, which
 * only returns Unit. The int constructor argument is ignored.
 */
package life.league.genesis.commons.compose.component.menu;

import kotlin.jvm.functions.Function0;

public final class MoreOptionsViewOption2ClickLambda implements Function0 {
    public MoreOptionsViewOption2ClickLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$MoreOptionsViewKt$1.onOption2Clicked();
    }

    public MoreOptionsViewOption2ClickLambda(int i) {}
}
