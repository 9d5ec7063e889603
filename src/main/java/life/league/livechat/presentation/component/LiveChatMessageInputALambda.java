/*
 * Zero-argument function object whose invoke forwards to ignoreDismiss on the message input holder
 * and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatMessageInputALambda implements Function0 {
    public LiveChatMessageInputALambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatMessageInputKt$1.ignoreDismiss();
    }

    public LiveChatMessageInputALambda(int i) {}
}
