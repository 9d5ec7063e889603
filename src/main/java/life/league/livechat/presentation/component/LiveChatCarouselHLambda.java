/*
 * Zero-argument function object whose invoke forwards to LiveChatCarouselKt.emptyUnitAction and
 * returns that result; neither constructor stores anything.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatCarouselHLambda implements Function0 {
    public LiveChatCarouselHLambda() {}

    @Override
    public final Object invoke() {
        return LiveChatCarouselKt.emptyUnitAction();
    }

    public LiveChatCarouselHLambda(int i) {}
}
