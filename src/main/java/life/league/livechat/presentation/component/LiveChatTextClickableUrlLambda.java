/*
 * One-argument function object that casts its argument to String and passes it to onLinkClick,
 * returning that result; a non-String argument throws ClassCastException.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

public final class LiveChatTextClickableUrlLambda implements Function1 {
    public LiveChatTextClickableUrlLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LiveChatTextClickableUrlKt$1.onLinkClick((String) obj);
    }

    public LiveChatTextClickableUrlLambda(int i) {}
}
