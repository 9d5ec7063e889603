/*
 * Private constants for the messaging logger: a generic error message and the module name.
 */
package life.league.messaging.logger;

import org.jetbrains.annotations.NotNull;

public final class MessagingLoggerKt {

    @NotNull
    private static final String GENERIC_ERROR_MESSAGE = "Generic error from messaging module";

    @NotNull
    private static final String MESSAGING_MODULE_NAME = "messaging";
}
