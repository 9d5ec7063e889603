/*
 * Registers the live-chat preview body as one composable lambda created once under a fixed key and
 * exposes it to the module through a getter.
 */
package life.league.livechat.presentation.livechat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LiveChatScreenPreviewsKt {
    @NotNull
    public static final ComposableSingletons$LiveChatScreenPreviewsKt INSTANCE = new ComposableSingletons$LiveChatScreenPreviewsKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1251583013, false, ComposableSingletons$LiveChatScreenPreviewsKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$live_chat_release() {
        return lambda_1;
    }
}
