/*
 * One-argument function object that casts its argument to LiveChatLandingActions and passes it to
 * ignoreActions on the first landing screen holder, returning that result; other types throw
 * ClassCastException.
 */
package life.league.livechat.presentation.landing;

import kotlin.jvm.functions.Function1;

import life.league.livechat.presentation.landing.store.LiveChatLandingActions;

public final class LiveChatLandingScreenActionsLambda implements Function1 {
    public LiveChatLandingScreenActionsLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LiveChatLandingScreenKt$1.ignoreActions((LiveChatLandingActions) obj);
    }

    public LiveChatLandingScreenActionsLambda(int i) {}
}
