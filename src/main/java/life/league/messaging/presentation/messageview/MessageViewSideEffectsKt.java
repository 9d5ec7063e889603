/*
 * Holds only a private log tag string, readable just within this class.
 */
package life.league.messaging.presentation.messageview;

import org.jetbrains.annotations.NotNull;

public final class MessageViewSideEffectsKt {
    @NotNull
    private static final String TAG = "MessageViewSideEffects";
}
