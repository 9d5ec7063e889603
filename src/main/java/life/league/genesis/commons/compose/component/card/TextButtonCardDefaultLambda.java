/*
 * Has no fields. invoke returns the result of
 * ComposableSingletons$TextButtonCardKt$1.noOpThirdAction, and the int-taking constructor, like
 * the empty one, stores nothing.
 */
package life.league.genesis.commons.compose.component.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextButtonCardDefaultLambda implements Function0<Unit> {
    public TextButtonCardDefaultLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return ComposableSingletons$TextButtonCardKt$1.noOpThirdAction();
    }

    public TextButtonCardDefaultLambda(int i) {
    }
}
