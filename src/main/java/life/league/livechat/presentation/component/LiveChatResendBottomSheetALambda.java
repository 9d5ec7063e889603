/*
 * Zero-argument function object whose invoke forwards to ignoreResendFirst on the resend bottom
 * sheet holder and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatResendBottomSheetALambda implements Function0 {
    public LiveChatResendBottomSheetALambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatResendMessageBottomSheetKt$1.ignoreResendFirst();
    }

    public LiveChatResendBottomSheetALambda(int i) {}
}
