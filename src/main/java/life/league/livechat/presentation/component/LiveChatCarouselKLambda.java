/*
 * Zero-argument function object whose invoke forwards to LiveChatCarouselKt.emptyUnitCallback and
 * returns that result; neither constructor stores anything.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatCarouselKLambda implements Function0 {
    public LiveChatCarouselKLambda() {}

    @Override
    public final Object invoke() {
        return LiveChatCarouselKt.emptyUnitCallback();
    }

    public LiveChatCarouselKLambda(int i) {}
}
