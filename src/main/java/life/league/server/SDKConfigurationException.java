/*
 * A checked exception whose message is the given text prefixed with "Could not fetch
 * configurations: ".
 */
package life.league.server;

import org.jetbrains.annotations.NotNull;

public final class SDKConfigurationException extends Exception {
    public SDKConfigurationException(@NotNull String message) {
        super("Could not fetch configurations: " + message);
    }
}
