/*
 * Supplies the current wall-clock time in milliseconds, boxed as a Long, each time it is invoked.
 */
package life.league.authentication.privacylock.timeout;

import kotlin.jvm.functions.Function0;

public final class PrivacyLockTimeoutProvider implements Function0 {
    public PrivacyLockTimeoutProvider() {}

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public PrivacyLockTimeoutProvider(int i) {}
}
