/*
 * Zero-argument function object whose invoke forwards to ignoreResendSecond on the resend bottom
 * sheet holder and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatResendBottomSheetBLambda implements Function0 {
    public LiveChatResendBottomSheetBLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatResendMessageBottomSheetKt$1.ignoreResendSecond();
    }

    public LiveChatResendBottomSheetBLambda(int i) {}
}
