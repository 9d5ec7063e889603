/*
 * Unchecked exception carrying one fixed message, so callers can throw it without declaring it.
 */
package life.league.messaging.configuration;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class MessagingNotInitializedException extends RuntimeException {
    /**
     * Compose stability marker, read by the Compose runtime.
     */
    public static final int $stable = 0;


    public MessagingNotInitializedException() {
        super("Messaging module not initialized");
    }
}
