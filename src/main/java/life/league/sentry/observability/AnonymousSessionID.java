/*
 * A single shared object that builds anonymous session identifiers and keeps no state between
 * calls.
 */
package life.league.sentry.observability;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AnonymousSessionID {
    public static final int $stable = 0;
    @NotNull
    public static final AnonymousSessionID INSTANCE = new AnonymousSessionID();

    private AnonymousSessionID() {}

    /**
     * Each call returns a new value: "anon-" followed by a random UUID in its 36-character text
     * form, which makes 41 characters in all.
     */
    @NotNull
    public final String generate() {
        String uuid = UUID.randomUUID().toString();
        return "anon-" + uuid;
    }
}
