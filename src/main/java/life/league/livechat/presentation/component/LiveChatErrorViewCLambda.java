/*
 * Zero-argument function object whose invoke forwards to LiveChatErrorViewKt.noOp and returns that
 * result; neither constructor stores anything.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatErrorViewCLambda implements Function0 {
    public LiveChatErrorViewCLambda() {}

    @Override
    public final Object invoke() {
        return LiveChatErrorViewKt.noOp();
    }

    public LiveChatErrorViewCLambda(int i) {}
}
