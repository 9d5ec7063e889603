/*
 * Holds string tag constants for the message resend sheet and its two actions; the private
 * constructor makes INSTANCE the only object.
 */
package life.league.livechat.presentation.livechat;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class LiveChatTags {
    /**
     * Zero marks the class as stable for Compose.
     */
    public static final int $stable = 0;
    @NotNull
    public static final LiveChatTags INSTANCE = new LiveChatTags();
    @NotNull
    public static final String RESEND_SHEET = "MessageResendSheet";
    @NotNull
    public static final String RESEND_SHEET_CANCEL = "MessageResendSheet";
    @NotNull
    public static final String RESEND_SHEET_TRY_AGAIN = "MessageResendSheet";

    private LiveChatTags() {
    }
}
